/*
 * Handles a tap on the plug-and-charge setting in the same way as the Bluetooth handler: it runs
 * the same kind of checks on the fragment's charge detail and tap state, then opens
 * DeviceConfigActivity for a result. Unlike that handler, it has no pile-version check and no
 * Bluetooth-binding check.
 */
package com.brimevan.zd.rebuild.view.fragment

import android.content.Intent
import android.view.View
import com.brimevan.zd.utils.LogUtil
import com.brimevan.zd.view.activity.DeviceConfigActivity

internal class PlugChargeSetupClickHandler(
    private val fragment: NewDeviceFragment
) : (View?) -> Unit {

    override fun invoke(view: View?) {
        if (fragment.mChargeDetail == null) return

        if (fragment.mChargeDetail?.permission?.plugChargeChargingPermission == 0) {
            LogUtil.toastError("无设置即插即充权限！")
            return
        }

        if (
            !fragment.mChargeDetail?.connectorStatus?.firstOrNull()?.errorCode.isNullOrEmpty()
        ) {
            LogUtil.toastWarning("桩故障中")
        }

        if (fragment.mChargeDetail?.status?.status == "offline") {
            LogUtil.toastWarning("桩已离线")
            return
        }

        if (fragment.mChargeDetail?.reserves?.firstOrNull()?.enabledStatus == 1) {
            LogUtil.toastWarning("预约充电中")
            return
        }

        // The two modes exclude each other, so plug-and-charge cannot be changed while Bluetooth
        // no-card is on, and the Bluetooth handler checks the reverse.
        if (fragment.mChargeDetail?.setting?.inductiveChargingSwitch == 1) {
            LogUtil.toastWarning("蓝牙无卡开启中")
            return
        }

        // A running session is detected from the stop-charging label on tvCharge.
        if (fragment.binding.tvCharge.text == "停止充电") {
            LogUtil.toastWarning("充电中无法设置即插即充")
            return
        }

        // Type 1 marks plug-and-charge, and it uses the same request code 121 as the Bluetooth
        // handler, so the result handler must tell them apart by type.
        val intent = Intent(fragment.context, DeviceConfigActivity::class.java)
        intent.putExtra("type", 1)
        intent.putExtra("OnOff", fragment.mChargeDetail?.setting?.plugChargeChargingSwitch == 1)
        fragment.startActivityForResult(intent, 121)
    }
}
