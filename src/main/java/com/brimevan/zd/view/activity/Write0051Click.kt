/*
 * Click handler that sends write0051 with mPileCode only after that code has been set. While
 * mPileCode is null, it shows an error toast instead.
 */
package com.brimevan.zd.view.activity

import android.view.View
import cn.com.heaton.blelibrary.ble.zdutils.BleUtils
import com.brimevan.zd.utils.LogUtil

 internal class Write0051Click(private val activity: BleTestActivity) :
    Function1<View?, Unit> {
    override fun invoke(p1: View?) {
        activity.mPileCode?.let { BleUtils.write0051(it, activity.mConnectedDevice) } ?: run {
            LogUtil.toastError("桩编码还未获取")
        }
    }
}
