/*
 * Click handler that sends write0036 to the activity's mConnectedDevice with no other arguments.
 */
package com.brimevan.zd.view.activity

import android.view.View
import cn.com.heaton.blelibrary.ble.zdutils.BleUtils

 internal class Write0036Click(private val activity: BleTestActivity) :
    Function1<View?, Unit> {
    override fun invoke(p1: View?) {
        BleUtils.write0036(activity.mConnectedDevice)
    }
}
