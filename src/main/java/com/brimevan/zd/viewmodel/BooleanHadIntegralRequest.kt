/*
 * A suspend function meant for a DSL's onRequest block. It sends the body as UTF-8 JSON through
 * the view model's service and returns the server's reply unchanged for the response handler.
 */
package com.brimevan.zd.viewmodel

import com.google.gson.JsonObject
import com.brimevan.zd.model.FirstIntegral
import com.brimevan.zd.model.Response
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Sends integralProcess as the only JSON field, e.g. {"integralProcess":"01"}, to
 * booleanHadIntegral.
 */
internal suspend fun BooleanHadIntegralRequest(integralProcess: String, model: DeviceViewModel): Response<FirstIntegral> {
    val jsonObject = JsonObject()
    jsonObject.addProperty("integralProcess", integralProcess)
    return model.service.booleanHadIntegral(jsonObject.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()))
}
