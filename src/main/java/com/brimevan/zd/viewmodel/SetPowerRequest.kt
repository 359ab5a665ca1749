/*
 * Suspend request that builds a JSON body holding the stored pile code, the power value and a
 * fixed source, then sends it through the older service.
 */
package com.brimevan.zd.viewmodel

import com.google.gson.JsonObject
import com.brimevan.zd.model.FlagResult
import com.brimevan.zd.model.Response
import com.brimevan.zd.utils.MMKVUtil
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class SetPowerRequest(private val power: Int, private val viewModel: DeviceViewModel) : suspend () -> Response<FlagResult> {
    override suspend fun invoke(): Response<FlagResult> {
        val param = JsonObject()
        param.addProperty("pileCode", MMKVUtil.decodeString("pileCode"))
        param.addProperty("power", power)
        // This fixed source value is sent with every power request.
        param.addProperty("source", "02")
        // The JSON is serialized to a string and sent as a raw UTF-8 JSON request body instead of
        // being wrapped in Request.
        return viewModel.service.setPower(
            param.toString().toRequestBody(
                "application/json; charset=utf-8".toMediaTypeOrNull()
            )
        )
    }
}
