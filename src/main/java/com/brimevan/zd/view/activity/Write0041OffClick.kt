package com.brimevan.zd.view.activity

import android.view.View
import cn.com.heaton.blelibrary.ble.zdutils.BleUtils

 internal class Write0041OffClick(private val activity: BleTestActivity) :
    Function1<View?, Unit> {
    override fun invoke(p1: View?) {
        // write0041 with flag false; Write0041OnClick sends the same command with true.
        BleUtils.write0041(false, activity.mConnectedDevice)
    }
}
