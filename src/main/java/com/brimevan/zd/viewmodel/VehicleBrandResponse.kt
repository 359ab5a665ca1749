/*
 * Posts the response data, which may be null, to the view model's listVehicleBrand regardless of
 * the response's other fields.
 */
package com.brimevan.zd.viewmodel

import com.brimevan.zd.rebuild.model.VehicleBrandModel
import com.brimevan.zd.rebuild.net.ResponseNew

internal class VehicleBrandResponse(val model: CarViewModel): (ResponseNew<List<VehicleBrandModel>>) -> Unit {
    override fun invoke(it: ResponseNew<List<VehicleBrandModel>>) {
        model.listVehicleBrand.postValue(it.data)
    }
}
