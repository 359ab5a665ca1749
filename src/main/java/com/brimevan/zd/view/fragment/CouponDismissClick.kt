/*
 * Click handler that closes the fragment's coupon dialog and does nothing when no dialog is set.
 */
package com.brimevan.zd.view.fragment

import android.view.View

class CouponDismissClick(private val fragment: DeviceListFragment) : (View?) -> Unit {
    override fun invoke(view: View?) {
        fragment.couponDialog?.dismiss()
    }
}
