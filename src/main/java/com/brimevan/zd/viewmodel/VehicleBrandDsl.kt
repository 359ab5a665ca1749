/*
 * Wires a lookup of vehicle brands by name. VehicleBrandRequest queries serviceNew, and
 * VehicleBrandResponse posts the resulting list to listVehicleBrand.
 */
package com.brimevan.zd.viewmodel

import com.brimevan.zd.net.model.ViewModelDsl
import com.brimevan.zd.rebuild.model.VehicleBrandModel

internal class VehicleBrandDsl(val model: CarViewModel, val brandName: String): (ViewModelDsl<List<VehicleBrandModel>>) -> Unit {

    override fun invoke(dsl: ViewModelDsl<List<VehicleBrandModel>>) {
        dsl.onRequestNew(VehicleBrandRequest(model, brandName))
        dsl.onResponseNew(VehicleBrandResponse(model))
    }

}
