/*
 * Takes the model list out of a ResponseNew and posts it unchanged to viewModel.vehicleBrandModel.
 */
package com.brimevan.zd.viewmodel

import com.brimevan.zd.rebuild.model.VehicleModelData
import com.brimevan.zd.rebuild.net.ResponseNew

class GetVehicleModelResponseBlock(private val viewModel: CarViewModel) :
    (ResponseNew<List<VehicleModelData>>) -> Unit {

    override fun invoke(response: ResponseNew<List<VehicleModelData>>) {
        viewModel.vehicleBrandModel.postValue(response.data)
    }
}
