/*
 * Reacts to a tap on the reservation switch after Android has already toggled it, and reverts that
 * toggle with a warning whenever the change is not allowed.
 */
package com.brimevan.zd.view.activity

import android.view.View
import cn.com.heaton.blelibrary.ble.zdutils.BleUtils
import com.brimevan.zd.utils.LogUtil

class ReserveSwitchClickListener(private val activity: LocalDetailActivity) : (View?) -> Unit {
    override fun invoke(p1: View?) {
        val text = activity.binding.tvCharge.text.toString()
        // Where the change is not allowed, the switch is flipped back
        if (text == "停止充电") {
            activity.binding.swReserve.isChecked = !activity.binding.swReserve.isChecked
            LogUtil.toastWarning("充电中无法预约")
        } else if (activity.mPileDataBean!!.noSense) {
            activity.binding.swReserve.isChecked = !activity.binding.swReserve.isChecked
            LogUtil.toastWarning("蓝牙无卡开启中")
        } else if (activity.mPileDataBean!!.plugOn) {
            activity.binding.swReserve.isChecked = !activity.binding.swReserve.isChecked
            LogUtil.toastWarning("即插即充已开启，无法预约")
        } else if (!activity.binding.swReserve.isChecked) {
            BleUtils.write0036(activity.mConnectedDevice)
        } else {
            activity.binding.swReserve.isChecked = !activity.binding.swReserve.isChecked
            LogUtil.toastWarning("请先设置时间！")
        }
    }
}
