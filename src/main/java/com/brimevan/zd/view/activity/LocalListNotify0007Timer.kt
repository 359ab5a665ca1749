/*
 * Timer task that, on the UI thread, writes the 0047 password frame to the connected device and
 * then turns sending back on.
 */
package com.brimevan.zd.view.activity

import cn.com.heaton.blelibrary.ble.utils.ThreadUtils
import cn.com.heaton.blelibrary.ble.zdutils.BleUtils

import java.util.TimerTask

class LocalListNotify0007Timer(
    private val activity: LocalListActivity
) : TimerTask() {
    override fun run() {
        ThreadUtils.ui {
            // Use the stored Bluetooth code for the known device, otherwise the default password
            if (activity.mConnectedDevice?.bleName == activity.mBleName && activity.mBluetoothCode.isNotEmpty()) {
                BleUtils.write0047Password(activity.mBluetoothCode, activity.mConnectedDevice)
            } else {
                BleUtils.write0047Password("111111", activity.mConnectedDevice)
            }
            // mCanSend is set on both password paths, after the write, so a later 0001 login frame
            // is handled again.
            activity.mCanSend = true
        }
    }
}
