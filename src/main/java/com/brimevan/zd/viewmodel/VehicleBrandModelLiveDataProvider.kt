/*
 * Each call returns a new FleetingLiveData holding a list of VehicleModelData, made by one
 * provider that is created lazily and shared through the companion instance.
 */
package com.brimevan.zd.viewmodel

import com.brimevan.zd.rebuild.model.VehicleModelData
import com.brimevan.zd.utils.FleetingLiveData

class VehicleBrandModelLiveDataProvider private constructor() :
    (() -> FleetingLiveData<List<VehicleModelData>>)
    by(
        { FleetingLiveData() }
    ) {
    companion object {
        val instance: (() -> FleetingLiveData<List<VehicleModelData>>) by lazy { VehicleBrandModelLiveDataProvider() }
    }
}
