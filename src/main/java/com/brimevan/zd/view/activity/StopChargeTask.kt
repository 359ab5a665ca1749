/*
 * Timer task that reports the stop-charge result as a success or error toast and then closes the
 * BLE progress dialog.
 */
package com.brimevan.zd.view.activity

import com.brimevan.zd.utils.LogUtil
import com.brimevan.zd.view.widget.BleDialog
import java.util.TimerTask

class StopChargeTask(private val success: Boolean) : TimerTask() {
    override fun run() {
        if (success) {
            LogUtil.toastSuccess("停止充电成功")
        } else {
            LogUtil.toastError("停止充电失败")
        }
        BleDialog.dismiss()
    }
}
