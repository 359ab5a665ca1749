/*
 * Handles a tap on the swPlan reservation switch after the tap has already flipped it. It checks
 * the pile's current charge detail, then sends a chargePlan request with "OFF" or "ON" through the
 * fragment's model while a progress dialog shows. A refused turn-on flips the switch back and
 * toasts the reason.
 */
package com.brimevan.zd.view.fragment

import android.view.View

import com.brimevan.zd.utils.LogUtil
import com.brimevan.zd.view.activity.MainActivity
import com.brimevan.zd.view.widget.ProgressDialogUtil

class PlanSwitchClick(private val fragment: DeviceFragment) : (View?) -> Unit {
    override fun invoke(p1: View?) {
        // Without a charge detail nothing is checked or sent, and the switch keeps its new
        // position.
        if (fragment.mChargeDetail == null) return
        // Permission "N" blocks turning the plan both on and off, and it does not revert the
        // switch.
        if (fragment.mChargeDetail?.subscribeChargingPermissions == "N") {
            LogUtil.toastError("无预约充电权限！")
            return
        }
        if (fragment.mChargeDetail?.pileStatusDetailCode == "15") LogUtil.toastWarning("桩故障中")
        if (fragment.mChargeDetail?.pileStatusDetailCode == "22") {
            LogUtil.toastWarning("桩已离线")
            return
        }
        // An unchecked switch means the user just turned the reservation off, so the current plan
        // fields are resent with "OFF".
        if (!fragment.binding.swPlan.isChecked) {
            ProgressDialogUtil.showProgressDialog(fragment.activity as MainActivity, "取消预约")
            // Each !! throws if the detail lacks that field, after the progress dialog is already
            // showing.
            fragment.mModel.chargePlan(
                fragment.mPileCode, fragment.mChargeDetail?.startChargeTime!!,
                fragment.mChargeDetail?.endChargeTime!!,
                fragment.mChargeDetail?.chargeTypeCode!!,
                fragment.mChargeDetail?.repeatTypeCode!!,
                "OFF",
                fragment.mChargeDetail?.chargeNow!!
            )
        } else {

            if (fragment.binding.tvCharge.text == "停止充电") {
                // Negating undoes the flip the tap just made, putting the switch back to off.
                fragment.binding.swPlan.isChecked = !fragment.binding.swPlan.isChecked
                LogUtil.toastWarning("充电中无法预约")
                return
            }
            if (fragment.mChargeDetail?.plugAndPlay == "Y") {
                fragment.binding.swPlan.isChecked = !fragment.binding.swPlan.isChecked
                LogUtil.toastWarning("即插即充已开启，无法预约")
                return
            }
            if (fragment.mChargeDetail?.nonCharging == "Y") {
                fragment.binding.swPlan.isChecked = !fragment.binding.swPlan.isChecked
                LogUtil.toastWarning("蓝牙无卡开启中")
                return
            }
            // The text 00:00-00:00 in tvPlanTime counts as no reservation time set.
            if (fragment.binding.tvPlanTime.text == "00:00-00:00") {
                fragment.binding.swPlan.isChecked = !fragment.binding.swPlan.isChecked
                LogUtil.toastWarning("请先设置时间！")
                return
            }
            ProgressDialogUtil.showProgressDialog(fragment.activity as MainActivity, "正在预约")
            fragment.mModel.chargePlan(
                fragment.mPileCode,
                fragment.mChargeDetail?.startChargeTime!!,
                fragment.mChargeDetail?.endChargeTime!!,
                fragment.mChargeDetail?.chargeTypeCode!!,
                fragment.mChargeDetail?.repeatTypeCode!!,
                "ON",
                fragment.mChargeDetail?.chargeNow!!
            )
        }
    }
}
