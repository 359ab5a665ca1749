/*
 * Suspend request that sends a power value for the stored pile code to the newer service.
 */
package com.brimevan.zd.viewmodel

import com.google.gson.JsonObject
import com.brimevan.zd.rebuild.net.Request
import com.brimevan.zd.rebuild.net.ResponseNew
import com.brimevan.zd.utils.MMKVUtil

class SetPowerNewRequest(private val power: Int, private val viewModel: DeviceViewModel) : suspend () -> ResponseNew<Boolean> {
    override suspend fun invoke(): ResponseNew<Boolean> {
        val param = JsonObject()
        // The keys differ from the older call: it uses chargePointId and powerValue instead of
        // pileCode and power, and it sends no source field.
        param.addProperty("chargePointId", MMKVUtil.decodeString("pileCode"))
        param.addProperty("powerValue", power)
        return viewModel.serviceNew.setPower(Request(param))
    }
}
