/*
 * Factory that creates a new, empty FleetingLiveData for coupon lists on each call.
 */
package com.brimevan.zd.viewmodel

import com.brimevan.zd.model.CouponBean
import com.brimevan.zd.utils.FleetingLiveData

object CouponListLiveData : Function0<FleetingLiveData<List<CouponBean>>> {
    override fun invoke(): FleetingLiveData<List<CouponBean>> {
        return FleetingLiveData()
    }
}
