/*
 * Click handler that sends write0047Volume with the fixed value 3 to the activity's
 * mConnectedDevice.
 */
package com.brimevan.zd.view.activity

import android.view.View
import cn.com.heaton.blelibrary.ble.zdutils.BleUtils

 internal class Write0047VolumeClick(private val activity: BleTestActivity) :
    Function1<View?, Unit> {
    override fun invoke(p1: View?) {
        BleUtils.write0047Volume(3, activity.mConnectedDevice)
    }
}
