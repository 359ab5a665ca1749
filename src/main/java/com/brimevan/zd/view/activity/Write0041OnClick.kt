package com.brimevan.zd.view.activity

import android.view.View
import cn.com.heaton.blelibrary.ble.zdutils.BleUtils

 internal class Write0041OnClick(private val activity: BleTestActivity) :
    Function1<View?, Unit> {
    override fun invoke(p1: View?) {
        // write0041 with flag true; Write0041OffClick sends the same command with false.
        BleUtils.write0041(true, activity.mConnectedDevice)
    }
}
