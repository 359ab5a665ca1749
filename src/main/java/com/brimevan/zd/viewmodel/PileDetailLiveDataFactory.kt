/*
 * Each invocation returns a new, empty FleetingLiveData holder for ChargeDetail values.
 */
package com.brimevan.zd.viewmodel

import com.brimevan.zd.model.ChargeDetail
import com.brimevan.zd.utils.FleetingLiveData

internal object PileDetailLiveDataFactory : () -> FleetingLiveData<ChargeDetail> {
    override fun invoke() = FleetingLiveData<ChargeDetail>()
}
