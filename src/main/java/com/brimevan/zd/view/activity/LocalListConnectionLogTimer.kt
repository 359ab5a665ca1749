/*
 * Timer task for the connection login timeout that, on the UI thread, hides the BLE dialog and
 * then tells the activity the relation timed out.
 */
package com.brimevan.zd.view.activity

import cn.com.heaton.blelibrary.ble.utils.ThreadUtils

import com.brimevan.zd.view.widget.BleDialog

import java.util.TimerTask

class LocalListConnectionLogTimer(
    private val activity: LocalListActivity
) : TimerTask() {
    override fun run() {
        try {
            ThreadUtils.ui {
                BleDialog.dismiss()
                activity.onRelateTimeout()
            }
        } catch (_: Exception) {
        }
    }
}
