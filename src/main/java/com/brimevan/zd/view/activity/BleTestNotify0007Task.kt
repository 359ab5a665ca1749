/*
 * Each time the timer fires, writes a fixed 0047 password on the UI thread to whatever
 * mConnectedDevice the activity holds at that moment.
 */
package com.brimevan.zd.view.activity

import cn.com.heaton.blelibrary.ble.utils.ThreadUtils
import cn.com.heaton.blelibrary.ble.zdutils.BleUtils
import java.util.TimerTask

 class BleTestNotify0007Task(private val activity: BleTestActivity) : TimerTask() {
    override fun run() {
        ThreadUtils.ui {
            BleUtils.write0047Password("111111",activity.mConnectedDevice)
        }
    }
}
