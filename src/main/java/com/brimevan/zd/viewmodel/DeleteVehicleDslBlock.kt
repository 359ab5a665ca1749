/*
 * Registers a vehicle delete through the DSL's onRequestNew and onResponseNew hooks.
 */
package com.brimevan.zd.viewmodel

import com.brimevan.zd.net.model.ViewModelDsl

class DeleteVehicleDslBlock(
    private val vehicleId: String?,
    private val viewModel: CarViewModel
) : (ViewModelDsl<Any>) -> Unit {

    override fun invoke(block: ViewModelDsl<Any>) {
        block.run {
            // Both blocks get the same nullable vehicleId, and the response side uses it to pick
            // which LiveData it posts to.
            onRequestNew(DeleteVehicleRequestBlock(vehicleId, viewModel))
            onResponseNew(DeleteVehicleResponseBlock(vehicleId, viewModel))
        }
    }
}
