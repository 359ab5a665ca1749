/*
 * Guards entry to the no-card Bluetooth setting. A chain of checks, each ending in a toast and an
 * early return, must all pass before DeviceConfigActivity opens with type 0 and the current
 * noSense flag.
 */
package com.brimevan.zd.view.activity

import android.content.Intent
import android.view.View
import com.brimevan.zd.utils.LogUtil

class NoSenseClickListener(private val activity: LocalDetailActivity) : (View?) -> Unit {
    override fun invoke(p1: View?) {
        if (!activity.isNewPile) {
            LogUtil.toastError("该桩无法使用此功能！")
            return
        }
        if (activity.mConnectedDevice == null) {
            LogUtil.toastError("请先连接设备")
            return
        }
        if (activity.mPileDataBean == null) {
            LogUtil.toastError("桩数据异常，请重新连接")
            return
        }
        if (activity.mPileDataBean?.status  == 400) {
            LogUtil.toastWarning("桩故障中")
            return
        }
        // The charge button's label doubles as the charging state, and the stop label means a
        // session is running.
        val token = activity.binding.tvCharge.text.toString()
        if (token == "停止充电") {
            LogUtil.toastWarning("充电中无法设置蓝牙无卡")
            return
        }
        // No-card mode excludes plug-on and scheduled charging, so either one being active blocks
        // entry.
        if (activity.mPileDataBean!!.plugOn) {
            LogUtil.toastWarning("即插即充开启中")
            return
        }
        if (activity.mPileDataBean!!.chargeOn) {
            LogUtil.toastWarning("预约充电中")
            return
        }
        val intent = Intent(activity, DeviceConfigActivity::class.java)
        intent.putExtra("type", 0)
        intent.putExtra("OnOff", activity.mPileDataBean?.noSense)
        // Uses the same request code, 127, as PlugOnClickListener.
        activity.startActivityForResult(intent, 127)
    }
}
