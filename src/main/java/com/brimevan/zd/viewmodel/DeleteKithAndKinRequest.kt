/*
 * Builds a JSON object holding chargePointId and userId and sends it through
 * viewModel.serviceNew.deleteKithAndKin wrapped in Request. A null value is sent as JSON null
 * rather than left out.
 */
package com.brimevan.zd.viewmodel

import com.google.gson.JsonObject
import com.brimevan.zd.rebuild.net.Request
import com.brimevan.zd.rebuild.net.ResponseNew

class DeleteKithAndKinRequest(
    private val chargePointId: String?,
    private val userId: Int?,
    private val viewModel: FriendViewModel
) {

    suspend operator fun invoke(): ResponseNew<Any> {
        val jsonObject = JsonObject()
        jsonObject.addProperty("chargePointId", chargePointId)
        jsonObject.addProperty("userId", userId)
        return viewModel.serviceNew.deleteKithAndKin(Request(jsonObject))
    }
}
