package com.brimevan.zd.view.activity

import android.view.View
import cn.com.heaton.blelibrary.ble.zdutils.BleUtils

 internal class Write0032OnClick(private val activity: BleTestActivity) :
    Function1<View?, Unit> {
    override fun invoke(p1: View?) {
        // write0032 with first flag true; Write0032OffClick sends it with false.
        BleUtils.write0032(true, activity.mConnectedDevice, false)
    }
}
