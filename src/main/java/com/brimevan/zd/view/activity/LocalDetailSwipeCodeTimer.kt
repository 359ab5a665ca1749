/*
 * Thirty-second countdown that sends the remaining whole seconds to the BLE dialog once a second
 * and dismisses the dialog when it ends.
 */
package com.brimevan.zd.view.activity

import android.os.CountDownTimer
import com.brimevan.zd.view.widget.BleDialog

internal class LocalDetailSwipeCodeTimer : CountDownTimer(30 * 1000, 1000) {
    override fun onFinish() {
        BleDialog.dismiss()
    }

    override fun onTick(millisUntilFinished: Long) {
        // Integer division drops the fraction, so 29 500 ms left shows as "29".
        val time = (millisUntilFinished / 1000).toString()
        // 刷新时间
        BleDialog.setTime(time)
    }
}
