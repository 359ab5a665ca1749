/*
 * Opens the reservation editor after status checks. It chooses the schedule screen for portable
 * piles and the plan screen otherwise, and uses request code 122.
 */
package com.brimevan.zd.view.activity

import android.content.Intent
import android.view.View
import com.brimevan.zd.utils.LogUtil

class ReserveTimeClickListener(private val activity: LocalDetailActivity) : (View?) -> Unit {
    override fun invoke(p1: View?) {
        if (activity.mPileDataBean == null) {
            LogUtil.toastError("桩数据异常，请重新连接")
            return
        }
        // A fault status only warns, and execution continues.
        if (activity.mPileDataBean?.status  == 400) {
            LogUtil.toastWarning("桩故障中")
        }
        val token = activity.binding.tvCharge.text.toString()
        if (token == "停止充电") {
            LogUtil.toastWarning("充电中无法设置预约")
            return
        }
        if (activity.mPileDataBean!!.plugOn) {
            LogUtil.toastWarning("即插即充模式无法进行预约")
            return
        }
        if (activity.mPileDataBean!!.noSense) {
            LogUtil.toastWarning("蓝牙无卡已开启，无法预约")
            return
        }
        // The pile type comes from functionBean; when that is null the comparison fails and
        // ChargePlanActivity is chosen.
        val cls =
            if (activity.functionBean?.chargingPileType == "PORTABLE") ChargeScheduleActivity::class.java else ChargePlanActivity::class.java
        val intent = Intent(activity, cls)
        // With a reservation active, the current schedule values are passed along with check=true;
        // otherwise only check=false is sent.
        if (activity.binding.swReserve.isChecked) {
            // full is true only when endType equals 1.
            intent.putExtra("full", activity.mPileDataBean != null && activity.mPileDataBean?.endType == 1)
            intent.putExtra("immediate", false)
            intent.putExtra("startTime", activity.mPileDataBean?.startTime)
            intent.putExtra("endTime", activity.mPileDataBean?.endTime)
            // single is true when weeks is null or empty, and false when it has any entries.
            intent.putExtra("single", null == activity.mPileDataBean?.weeks || activity.mPileDataBean?.weeks?.isEmpty() == true)
            intent.putExtra("check", true)
        } else {
            intent.putExtra("check", false)
        }
        activity.startActivityForResult(intent, 122)
    }
}
