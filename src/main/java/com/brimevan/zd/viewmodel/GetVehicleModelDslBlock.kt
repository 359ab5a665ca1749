/*
 * Wires a lookup of vehicle models by brand into ViewModelDsl through the onRequestNew and
 * onResponseNew hooks, so the results reach viewModel.vehicleBrandModel.
 */
package com.brimevan.zd.viewmodel

import com.brimevan.zd.net.model.ViewModelDsl
import com.brimevan.zd.rebuild.model.VehicleModelData

class GetVehicleModelDslBlock(
    private val viewModel: CarViewModel,
    private val vehicleBrand: String
) : (ViewModelDsl<List<VehicleModelData>>) -> Unit {

    override fun invoke(block: ViewModelDsl<List<VehicleModelData>>) {
        block.run {
            onRequestNew(GetVehicleModelRequestBlock(viewModel, vehicleBrand))
            onResponseNew(GetVehicleModelResponseBlock(viewModel))
        }
    }
}
