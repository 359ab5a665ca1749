/*
 * Click handler that sends write0200 with a fixed six-digit string to the activity's
 * mConnectedDevice.
 */
package com.brimevan.zd.view.activity

import android.view.View
import cn.com.heaton.blelibrary.ble.zdutils.BleUtils

 internal class Write0200Click(private val activity: BleTestActivity) :
    Function1<View?, Unit> {
    override fun invoke(p1: View?) {
        BleUtils.write0200("111111", activity.mConnectedDevice)
    }

}
