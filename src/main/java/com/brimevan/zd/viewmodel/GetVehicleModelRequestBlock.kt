/*
 * Fetches the vehicle models for one brand through viewModel.serviceNew, the service that returns
 * ResponseNew.
 */
package com.brimevan.zd.viewmodel

import com.google.gson.JsonObject
import com.brimevan.zd.rebuild.model.VehicleModelData
import com.brimevan.zd.rebuild.net.Request
import com.brimevan.zd.rebuild.net.ResponseNew

class GetVehicleModelRequestBlock(
    private val viewModel: CarViewModel,
    private val vehicleBrand: String
) :
    suspend () -> ResponseNew<List<VehicleModelData>> {


    override suspend fun invoke(): ResponseNew<List<VehicleModelData>> {
        val jsonObject = JsonObject()
        // The brand string itself is wrapped in Request, with no named field around it.
        return viewModel.serviceNew.getVehicleModelByBrandCode(
            Request(vehicleBrand)
        )
    }
}
