/*
 * Click handler that closes the coupon dialog, if there is one, then passes the advertisement's
 * jump URL to the shared external-link handler.
 */
package com.brimevan.zd.view.fragment

import android.view.View

import com.brimevan.zd.model.AdvertisementBean
import com.brimevan.zd.utils.Utils

class CouponLinkClick(private val fragment: DeviceListFragment, private val bean: AdvertisementBean) :
    (View?) -> Unit {
    override fun invoke(view: View?) {
        fragment.couponDialog?.dismiss()
        Utils.handleExternalLink(bean.jumpUrl)
    }
}
