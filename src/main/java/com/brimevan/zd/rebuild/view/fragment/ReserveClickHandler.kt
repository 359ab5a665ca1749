/*
 * Reacts after the user flips the reservation switch. The switch's new state decides between
 * cancelling the first reservation and creating one, and either request goes over the fragment's
 * WebSocket client behind a progress dialog. Every rejection flips the switch back, so the switch
 * shows the reservation state that was kept.
 */
package com.brimevan.zd.rebuild.view.fragment

import android.view.View
import com.brimevan.zd.utils.LogUtil
import com.brimevan.zd.view.widget.ProgressDialogUtil
import com.brimevan.zd.rebuild.view.activity.NewMainActivity

internal class ReserveClickHandler(
    private val fragment: NewDeviceFragment
) : (View?) -> Unit {

    override fun invoke(view: View?) {
        if (fragment.mChargeDetail == null) return

        // The switch has already toggled when this runs, so each rejection inverts it again to
        // undo the user's flip before returning.
        if (fragment.mChargeDetail?.permission?.subscribeChargingPermission == 0) {
            fragment.binding.swPlan.isChecked = !fragment.binding.swPlan.isChecked
            LogUtil.toastError("无预约充电权限！")
            return
        }

        if (
            !fragment.mChargeDetail?.connectorStatus?.firstOrNull()?.errorCode.isNullOrEmpty()
        ) {
            fragment.binding.swPlan.isChecked = !fragment.binding.swPlan.isChecked
            LogUtil.toastWarning("桩故障中")
            return
        }

        if (fragment.mChargeDetail?.status?.status == "offline") {
            fragment.binding.swPlan.isChecked = !fragment.binding.swPlan.isChecked
            LogUtil.toastWarning("桩已离线")
            return
        }

        // Unchecked after the flip means the user turned reservation off, so the id of the first
        // reserves entry is cancelled.
        if (!fragment.binding.swPlan.isChecked) {
            // 取消预约
            ProgressDialogUtil.showProgressDialog(
                fragment.activity as NewMainActivity, "取消预约"
            )
            fragment.mWebSocketClient?.toReservation(
                "CancelReservation",
                reservationId = fragment.mChargeDetail?.reserves?.firstOrNull()?.reservationId
            )

        } else {

            // These checks apply only to turning reservation on, so cancelling stays allowed while
            // charging or with another mode on.
            if (fragment.binding.tvCharge.text == "停止充电") {
                fragment.binding.swPlan.isChecked = !fragment.binding.swPlan.isChecked
                LogUtil.toastWarning("充电中无法预约")
                return
            }

            if (fragment.mChargeDetail?.setting?.plugChargeChargingSwitch == 1) {
                fragment.binding.swPlan.isChecked = !fragment.binding.swPlan.isChecked
                LogUtil.toastWarning("即插即充已开启，无法预约")
                return
            }

            if (fragment.mChargeDetail?.setting?.inductiveChargingSwitch == 1) {
                fragment.binding.swPlan.isChecked = !fragment.binding.swPlan.isChecked
                LogUtil.toastWarning("蓝牙无卡开启中")
                return
            }

            // The label is compared as text, so a window shown as "0:00 - 0:00" counts as unset.
            // For example, a start of 0:00 with an end of 0:00 is rejected.
            if (fragment.binding.tvPlanTime.text == "0:00 - 0:00") {
                fragment.binding.swPlan.isChecked = !fragment.binding.swPlan.isChecked
                LogUtil.toastWarning("请先设置时间！")
                return
            }

            ProgressDialogUtil.showProgressDialog(
                fragment.activity as NewMainActivity, "正在预约"
            )

            // Times, start and end ways and the cycle type all come from the first reserves entry
            // in the charge detail, not from the tvPlanTime label.
            fragment.mWebSocketClient?.toReservation(
                "ReserveNow",
                startTime = fragment.mChargeDetail?.reserves?.firstOrNull()?.startTime.toString(),
                endTime = fragment.mChargeDetail?.reserves?.firstOrNull()?.endTime.toString(),
                startWay = fragment.mChargeDetail?.reserves?.firstOrNull()?.startWay!!,
                endWay = fragment.mChargeDetail?.reserves?.firstOrNull()?.endWay!!,
                cycleType = fragment.mChargeDetail?.reserves?.firstOrNull()?.cycleType!!,
            )
        }
    }
}
