/*
 * Sends the same body as DeviceBooleanHadIntegralShareRequest, but as a suspend function object
 * bound to an IntegralViewModel. The process is fixed at construction, and each invoke builds a
 * new JSON body and returns the service reply unchanged.
 */
package com.brimevan.zd.viewmodel

import com.google.gson.JsonObject
import com.brimevan.zd.model.FirstIntegral
import com.brimevan.zd.model.Response
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Asks whether this integral process grants a points reward, as {"integralProcess": …} on the
 * older service.
 */
class HadIntegralShareRequest(
    private val integralProcess: String,
    private val viewModel: IntegralViewModel
) : suspend () -> Response<FirstIntegral> {
    override suspend fun invoke(): Response<FirstIntegral> {
        val jsonObject = JsonObject()
        jsonObject.addProperty("integralProcess", integralProcess)
        return viewModel.service.booleanHadIntegralShare(
            jsonObject.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        )
    }
}
