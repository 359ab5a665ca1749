package com.brimevan.zd.view.activity

import android.view.View
import cn.com.heaton.blelibrary.ble.zdutils.BleUtils

 internal class Write0032OffClick(private val activity: BleTestActivity) :
    Function1<View?, Unit> {
    override fun invoke(p1: View?) {
        // write0032 with first flag false; Write0032OnClick sends it with true.
        BleUtils.write0032(false, activity.mConnectedDevice, false)
    }
}
