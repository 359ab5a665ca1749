package com.brimevan.zd.viewmodel

import com.brimevan.zd.model.ChargingDetail
import com.brimevan.zd.utils.FleetingLiveData

/**
 * Supplies a new, empty FleetingLiveData for ChargingDetail values each time it is invoked.
 */
internal object ChargingDetailSource : Function0<FleetingLiveData<ChargingDetail>> {
    override fun invoke() = FleetingLiveData<ChargingDetail>()
}
