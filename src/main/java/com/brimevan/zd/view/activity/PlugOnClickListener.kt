/*
 * Guards entry to the plug-and-charge setting. Once the checks pass, it opens DeviceConfigActivity
 * with type 1 and the current plugOn flag under request code 127.
 */
package com.brimevan.zd.view.activity

import android.content.Intent
import android.view.View
import com.brimevan.zd.utils.LogUtil

class PlugOnClickListener(private val activity: LocalDetailActivity) : (View?) -> Unit {
    override fun invoke(p1: View?) {
        if (activity.mConnectedDevice == null) {
            LogUtil.toastError("请先连接设备")
            return
        }
        if (activity.mPileDataBean == null) {
            LogUtil.toastError("桩数据异常，请重新连接")
            return
        }
        // Unlike the other checks, a fault status only warns and does not return, so configuration
        // still goes ahead.
        if (activity.mPileDataBean?.status  == 400) {
            LogUtil.toastWarning("桩故障中")
        }
        val token = activity.binding.tvCharge.text.toString()
        if (token == "停止充电") {
            LogUtil.toastWarning("充电中无法设置即插即充")
            return
        }
        // Plug-on excludes no-card and scheduled charging.
        if (activity.mPileDataBean!!.noSense) {
            LogUtil.toastWarning("蓝牙无卡开启中")
            return
        }
        if (activity.mPileDataBean!!.chargeOn) {
            LogUtil.toastWarning("预约充电中")
            return
        }
        val intent = Intent(activity, DeviceConfigActivity::class.java)
        intent.putExtra("type", 1)
        intent.putExtra("OnOff", activity.mPileDataBean?.plugOn)
        activity.startActivityForResult(intent, 127)
    }
}
