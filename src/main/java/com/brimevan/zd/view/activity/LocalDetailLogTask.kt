/*
 * Timeout task scheduled after a connection. It runs on a Timer thread, so it switches to the UI
 * thread to dismiss the dialog and signal the timeout.
 */
package com.brimevan.zd.view.activity

import cn.com.heaton.blelibrary.ble.utils.ThreadUtils
import com.brimevan.zd.view.widget.BleDialog
import java.util.TimerTask

internal class LocalDetailLogTask(private val activity: LocalDetailActivity) : TimerTask() {
    override fun run() {
        try {
            ThreadUtils.ui {
                BleDialog.dismiss()
                activity.onRelateTimeout()
            }
        } catch (e: Exception) {
        }
    }
}
