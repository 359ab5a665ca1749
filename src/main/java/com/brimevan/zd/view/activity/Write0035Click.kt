/*
 * Click handler that sends write0035 two values based on the current Unix time in seconds. For
 * example, at 1,700,000,000 s it passes 1,700,000,100 and 1,700,000,200.
 */
package com.brimevan.zd.view.activity

import android.view.View
import cn.com.heaton.blelibrary.ble.zdutils.BleUtils

 internal class Write0035Click(private val activity: BleTestActivity) :
    Function1<View?, Unit> {
    override fun invoke(p1: View?) {
        val second = (System.currentTimeMillis() / 1000).toInt()
        BleUtils.write0035(
            second + 100,
            second + 200,
            activity.mConnectedDevice
        )
    }
}
