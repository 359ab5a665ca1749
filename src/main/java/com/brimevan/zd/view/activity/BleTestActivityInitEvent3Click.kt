package com.brimevan.zd.view.activity

import android.view.View
import cn.com.heaton.blelibrary.ble.zdutils.BleUtils

 internal class BleTestActivityInitEvent3Click(private val activity: BleTestActivity) :
    Function1<View?, Unit> {
    override fun invoke(p1: View?) {
        // write0032 with first flag true; Event4 sends it with false.
        BleUtils.write0032(true, activity.mConnectedDevice, false)
    }
}
