/*
 * Suspending request step that builds a JSON body holding only chargePointId and sends it to one
 * of two unbind endpoints, picked by isMaster.
 */
package com.brimevan.zd.viewmodel

import com.google.gson.JsonObject
import com.brimevan.zd.rebuild.net.Request
import com.brimevan.zd.rebuild.net.ResponseNew

class UnBindPileRequest(
    private val chargePointId: String,
    private val isMaster: Boolean,
    private val viewModel: NewDeviceViewModel,
) : suspend () -> ResponseNew<Any> {

    override suspend operator fun invoke(): ResponseNew<Any> {
        // Both branches send this same one-property body, so only the service method called
        // differs.
        val json = JsonObject()
        json.addProperty("chargePointId", chargePointId)
        // The owner unbinds the charge point; a shared user only removes their own access
        return if (isMaster) {
            viewModel.serviceNew.unBindChargePoint(Request(json))
        } else {
            viewModel.serviceNew.unbindChargePoint4Friend(Request(json))
        }
    }
}
