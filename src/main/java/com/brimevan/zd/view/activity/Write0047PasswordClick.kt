/*
 * Click handler that sends the same fixed write0047Password value that BleTestNotify0007Task
 * writes on its timer.
 */
package com.brimevan.zd.view.activity

import android.view.View
import cn.com.heaton.blelibrary.ble.zdutils.BleUtils

 internal class Write0047PasswordClick(private val activity: BleTestActivity) :
    Function1<View?, Unit> {
    override fun invoke(p1: View?) {
        BleUtils.write0047Password("111111", activity.mConnectedDevice)
    }

}
