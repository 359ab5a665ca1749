/*
 * Supplies a new FleetingLiveData holding a nullable PriceRangeModel on each call, so nothing is
 * shared between callers.
 */
package com.brimevan.zd.viewmodel

import com.brimevan.zd.rebuild.model.PriceRangeModel
import com.brimevan.zd.utils.FleetingLiveData

object QueryPriceRangeLiveData : () -> FleetingLiveData<PriceRangeModel?>{
    override fun invoke(): FleetingLiveData<PriceRangeModel?> {
        return FleetingLiveData()
    }
}
