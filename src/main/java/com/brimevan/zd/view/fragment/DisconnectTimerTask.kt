/*
 * Timer task that posts to the UI thread with ThreadUtils.ui to dismiss BleDialog and disconnect
 * every fragment device, ignoring any thrown exception.
 */
package com.brimevan.zd.view.fragment

import cn.com.heaton.blelibrary.ble.utils.ThreadUtils
import com.brimevan.zd.view.widget.BleDialog
import java.util.TimerTask

class DisconnectTimerTask(private val fragment: DeviceFragment) : TimerTask() {
    override fun run() {
        try {
            ThreadUtils.ui {
                BleDialog.dismiss()
                fragment.mBle.disconnectAll()
            }
        } catch (e: Exception) {

        }
    }
}
