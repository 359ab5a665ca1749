/*
 * Guards a tap on the reservation control with the same loaded-detail, permission, fault and
 * offline checks as the charge toggle. It then blocks the tap while charging, in plug-and-charge
 * mode or with the inductive switch on, and otherwise opens ChargePlanActivity. The request uses
 * code 122 and is started from the fragment, so the fragment receives the result.
 */
package com.brimevan.zd.rebuild.view.fragment

import android.content.Intent
import android.view.View
import com.brimevan.zd.utils.LogUtil
import com.brimevan.zd.view.activity.ChargePlanActivity
import kotlin.jvm.internal.Lambda

internal class ReservePlanClick(private val fragment: NewDeviceFragment) : Lambda<Unit>(1), (View?) -> Unit {
    override fun invoke(view: View?) {
        if (fragment.mChargeDetail == null) {
            return
        }

        if (fragment.mChargeDetail?.permission?.subscribeChargingPermission == 0) {
            LogUtil.toastError("无预约充电权限！")
            return
        }

        if (fragment.mChargeDetail?.connectorStatus?.firstOrNull()?.errorCode?.isNotEmpty() == true) {
            LogUtil.toastWarning("桩故障中")
            return
        }

        if (fragment.mChargeDetail?.status?.status == "offline") {
            LogUtil.toastWarning("桩已离线")
            return
        }

        // Charging is inferred from the button label, not from the detail's status.
        if (fragment.binding.tvCharge.text == "停止充电") {
            LogUtil.toastWarning("充电中无法设置预约")
            return
        }

        if (fragment.mChargeDetail?.setting?.plugChargeChargingSwitch == 1) {
            LogUtil.toastWarning("即插即充已开启，无法预约")
            return
        }

        if (fragment.mChargeDetail?.setting?.inductiveChargingSwitch == 1) {
            LogUtil.toastWarning("蓝牙无卡已开启，无法预约")
            return
        }

        val intent = Intent(fragment.context, ChargePlanActivity::class.java)
        if (fragment.binding.swPlan.isChecked) {
            // Each flag is true only when its field equals 1, and with no reserves all flags are
            // false and both times are null.
            intent.putExtra("full", fragment.mChargeDetail?.reserves?.firstOrNull()?.endWay == 1)
            intent.putExtra(
                "immediate",
                fragment.mChargeDetail?.reserves?.firstOrNull()?.startWay == 1
            )
            intent.putExtra("startTime", fragment.mChargeDetail?.reserves?.firstOrNull()?.startTime)
            intent.putExtra("endTime", fragment.mChargeDetail?.reserves?.firstOrNull()?.endTime)
            intent.putExtra("single", fragment.mChargeDetail?.reserves?.firstOrNull()?.cycleType == 1)
            intent.putExtra("check", true)
        } else {
            intent.putExtra("check", false)
        }
        fragment.startActivityForResult(intent, 122)
    }

}
