package com.brimevan.zd.viewmodel

import com.brimevan.zd.model.FlagResult
import com.brimevan.zd.utils.FleetingLiveData

/**
 * Supplies a new, empty FleetingLiveData for FlagResult values each time it is invoked.
 */
internal object ChargingResultSource : Function0<FleetingLiveData<FlagResult>> {
    override fun invoke() = FleetingLiveData<FlagResult>()
}
