/*
 * Factory that returns a new FleetingLiveData of Any for exchange results on each call.
 */
package com.brimevan.zd.viewmodel

import com.brimevan.zd.utils.FleetingLiveData

object ExchangeCouponLiveData : Function0<FleetingLiveData<Any>> {
    override fun invoke(): FleetingLiveData<Any> {
        return FleetingLiveData()
    }
}
