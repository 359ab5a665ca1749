/*
 * When its timer fires, switches to the UI thread to close the progress dialog, show a timeout
 * toast and disconnect every device through mBle. Exceptions thrown by the ThreadUtils.ui call are
 * ignored.
 */
package com.brimevan.zd.view.activity

import cn.com.heaton.blelibrary.ble.utils.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.brimevan.zd.view.widget.BleDialog
import java.util.TimerTask

class BleTestConnectTimeoutTask(private val activity: BleTestActivity) :
    TimerTask() {
    override fun run() {
        try {
            ThreadUtils.ui {
                BleDialog.dismiss()
                ToastUtils.showShort("关联超时，请重试！")
                activity.mBle.disconnectAll()
            }
        } catch (_: Exception) {
        }

    }
}
