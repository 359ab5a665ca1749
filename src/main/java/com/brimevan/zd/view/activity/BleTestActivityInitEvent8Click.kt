package com.brimevan.zd.view.activity

import android.view.View
import cn.com.heaton.blelibrary.ble.zdutils.BleUtils

 internal class BleTestActivityInitEvent8Click(private val activity: BleTestActivity) :
    Function1<View?, Unit> {
    override fun invoke(p1: View?) {
        // write0041 with flag false; Event7 sends the same command with true.
        BleUtils.write0041(false, activity.mConnectedDevice)
    }
}
