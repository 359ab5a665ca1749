/*
 * Produces a fresh, empty FleetingLiveData for vehicle brand lists on every call, so each caller
 * gets its own instance.
 */
package com.brimevan.zd.viewmodel

import com.brimevan.zd.rebuild.model.VehicleBrandModel
import com.brimevan.zd.utils.FleetingLiveData

internal object VehicleBrandLiveDataFactory: () -> FleetingLiveData<List<VehicleBrandModel>> {
    override fun invoke(): FleetingLiveData<List<VehicleBrandModel>> {
        return FleetingLiveData()
    }

}
