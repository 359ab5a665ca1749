/*
 * Builds a new JsonObject on each call, serialises it as UTF-8 JSON and returns the service reply
 * unchanged. It keeps no state, so the same integralProcess can be sent again.
 */
package com.brimevan.zd.viewmodel

import com.google.gson.JsonObject
import com.brimevan.zd.model.FirstIntegral
import com.brimevan.zd.model.Response
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Same body as the plain check, e.g. {"integralProcess":"01"}, but sent to
 * booleanHadIntegralShare.
 */
internal suspend fun DeviceBooleanHadIntegralShareRequest(
        integralProcess: String,
        model: DeviceViewModel
): Response<FirstIntegral> {
    val jsonObject = JsonObject()
    jsonObject.addProperty("integralProcess",integralProcess)
    return model.service.booleanHadIntegralShare(jsonObject.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()))
}
