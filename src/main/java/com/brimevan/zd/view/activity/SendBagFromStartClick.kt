/*
 * Click handler that resets mBagNowIndex to 0 before calling sendBag, so sending starts again from
 * index 0.
 */
package com.brimevan.zd.view.activity

import android.view.View

 internal class SendBagFromStartClick(private val activity: BleTestActivity) :
    Function1<View?, Unit> {
    override fun invoke(p1: View?) {
        activity.mBagNowIndex = 0
        activity.sendBag()
    }

}
