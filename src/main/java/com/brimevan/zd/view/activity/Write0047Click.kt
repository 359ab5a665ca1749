/*
 * Click handler that sends write0047 with its flag set to true to the activity's mConnectedDevice.
 */
package com.brimevan.zd.view.activity

import android.view.View
import cn.com.heaton.blelibrary.ble.zdutils.BleUtils

 internal class Write0047Click(private val activity: BleTestActivity) :
    Function1<View?, Unit> {
    override fun invoke(p1: View?) {
        BleUtils.write0047(true, activity.mConnectedDevice)
    }
}
