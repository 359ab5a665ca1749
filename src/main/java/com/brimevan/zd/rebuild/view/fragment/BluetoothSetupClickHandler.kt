/*
 * Handles a tap on the Bluetooth no-card setting by checking the fragment's current charge detail,
 * tap state and locally stored piles, then opening DeviceConfigActivity for a result. Failed
 * checks show a toast, and most of them end the handler. It reads NewDeviceFragment's
 * mChargeDetail, binding and localPileBean, so those must be filled before a tap counts.
 */
package com.brimevan.zd.rebuild.view.fragment

import android.content.Intent
import android.view.View
import com.brimevan.zd.utils.LogUtil
import com.brimevan.zd.view.activity.DeviceConfigActivity

/**
 * Being a function type, an instance can be passed wherever a click lambda taking a nullable View
 * is expected.
 */
internal class BluetoothSetupClickHandler(
    private val fragment: NewDeviceFragment
) : (View?) -> Unit {

    override fun invoke(view: View?) {
        // Until a charge detail has loaded, a tap does nothing at all.
        if (fragment.mChargeDetail == null) return

        // Piles whose type version is "v1" cannot use this setting at all.
        if(fragment.mChargeDetail?.type?.typeVersion == "v1") {
            LogUtil.toastError("该桩无法使用此功能！")
            return
        }

        if (fragment.mChargeDetail?.permission?.inductiveChargingPermission == 0) {
            LogUtil.toastError("无设置蓝牙无卡权限！")
            return
        }

        if (fragment.mChargeDetail?.reserves?.firstOrNull()?.enabledStatus == 1) {
            LogUtil.toastWarning("预约充电中")
            return
        }

        if (!fragment.mChargeDetail?.connectorStatus?.firstOrNull()?.errorCode.isNullOrEmpty()) {
            LogUtil.toastWarning("桩故障中")
        }

        if (fragment.mChargeDetail?.status?.status == "offline") {
            LogUtil.toastWarning("桩已离线")
            return
        }

        if (fragment.mChargeDetail?.setting?.plugChargeChargingSwitch == 1) {
            LogUtil.toastWarning("即插即充开启中")
            return
        }

        // Charging is detected from the button label, so if tvCharge reads the stop-charging text
        // a session is running.
        if (fragment.binding.tvCharge.text == "停止充电") {
            LogUtil.toastWarning("充电中无法设置蓝牙无卡")
            return
        }

        // The flag comes from the stored pile whose deviceName equals this pile's chargePointId.
        // With several matches the last one wins, and with none it stays false and blocks the
        // setting.
        var isBindBle = false
        fragment.localPileBean.forEach {
            if (it.deviceName == fragment.mChargeDetail?.baseInfo?.chargePointId) {
                isBindBle = it.bindBle
            }
        }

        if (!isBindBle) {
            LogUtil.toastWarning("蓝牙无卡需先绑定蓝牙")
            return
        }

        // Type 0 marks the Bluetooth no-card setting, and OnOff passes whether it is on now; the
        // result returns to the fragment under request code 121.
        val intent = Intent(fragment.context, DeviceConfigActivity::class.java)
        intent.putExtra("type", 0)
        intent.putExtra(
            "OnOff", fragment.mChargeDetail?.setting?.inductiveChargingSwitch == 1
        )
        fragment.startActivityForResult(intent, 121)
    }
}
