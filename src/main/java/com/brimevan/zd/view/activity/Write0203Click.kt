/*
 * Click handler that sends write0203 to mConnectedDevice; the call takes only the target device.
 */
package com.brimevan.zd.view.activity

import android.view.View
import cn.com.heaton.blelibrary.ble.zdutils.BleUtils

internal class Write0203Click(private val activity: BleTestActivity) :
    Function1<View?, Unit> {
    override fun invoke(p1: View?) {
        BleUtils.write0203(activity.mConnectedDevice)
    }

}
