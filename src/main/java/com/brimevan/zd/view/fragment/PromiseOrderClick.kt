/*
 * Raises isShowPromise before asking the model for the order platform withholding record.
 */
package com.brimevan.zd.view.fragment

import android.view.View

class PromiseOrderClick(private val fragment: DeviceFragment) : (View?) -> Unit {
    override fun invoke(p1: View?) {
        fragment.isShowPromise = true
        fragment.mModel.getOrderPlatformWithHoldRecord()
    }
}
