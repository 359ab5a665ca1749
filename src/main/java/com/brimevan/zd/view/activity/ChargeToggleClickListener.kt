/*
 * Handles the charge button by reading its current label to tell start from stop, then either
 * shows a warning or sends a start or stop command through write0032 while a progress dialog is
 * shown.
 */
package com.brimevan.zd.view.activity

import android.view.View
import cn.com.heaton.blelibrary.ble.zdutils.BleUtils
import com.brimevan.zd.utils.LogUtil
import com.brimevan.zd.view.widget.BleDialog

class ChargeToggleClickListener(private val activity: LocalDetailActivity) : (View?) -> Unit {
    override fun invoke(p1: View?) {
        val text = activity.binding.tvCharge.text.toString()
        if (activity.mPileDataBean == null) {
            LogUtil.toastError("桩数据异常，请重新连接")
            return
        }
        // In plug-on mode charging follows the plug, so only a warning appears and nothing is
        // written.
        if (activity.mPileDataBean!!.plugOn) {
            if (text == "停止充电") {
                LogUtil.toastWarning("即插即充模式，请拔枪停止充电")
            } else if (text == "开始充电") {
                LogUtil.toastWarning("即插即充模式，请插枪开启充电")
            }
        } else {
            if (text == "停止充电") {
                BleDialog.showProgressDialog(activity, 8)
                BleUtils.write0032(false, activity.mConnectedDevice, false)
            } else if (text == "开始充电") {
                // A standby status means no gun is attached, so starting is refused.
                if (activity.mPileDataBean?.statusCodeName  == "待机") {
                    LogUtil.toastWarning("枪未连接")
                } else {
                    BleDialog.showProgressDialog(activity, 7)
                    BleUtils.write0032(true, activity.mConnectedDevice, false)
                }
            }
        }
    }
}
