/*
 * Supplies a new FleetingLiveData<Boolean> on each call, so no instance is shared between callers.
 */
package com.brimevan.zd.viewmodel

import com.brimevan.zd.utils.FleetingLiveData

object PriceRangeSetLiveData : () -> FleetingLiveData<Boolean>{
    override fun invoke(): FleetingLiveData<Boolean> {
        return FleetingLiveData()
    }
}
