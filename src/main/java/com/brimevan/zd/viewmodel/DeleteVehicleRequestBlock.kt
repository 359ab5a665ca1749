package com.brimevan.zd.viewmodel

import com.google.gson.JsonObject
import com.brimevan.zd.rebuild.net.Request
import com.brimevan.zd.rebuild.net.ResponseNew

class DeleteVehicleRequestBlock(
    private val vehicleId: String?,
    private val viewModel: CarViewModel
) :
    suspend () -> ResponseNew<Any> {


    /**
     * vehicleId may be null. It is sent as the "id" field of the body, the same field that
     * addOrUpdateVehicle uses, and goes to serviceNew, not service.
     */
    override suspend fun invoke(): ResponseNew<Any> {
        val jsonObject = JsonObject()
        jsonObject.addProperty("id", vehicleId)
        return viewModel.serviceNew.deleteVehicle(
            Request(
                jsonObject
            )
        )
    }

}
