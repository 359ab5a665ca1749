/*
 * Builds a JSON body with a fixed corpNo and the given pile code, then sends it through the view
 * model's service pileDetail call and returns that response unchanged.
 */
package com.brimevan.zd.viewmodel

import com.google.gson.JsonObject
import com.brimevan.zd.model.ChargeDetail
import com.brimevan.zd.model.Response
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

suspend fun fetchPileDetail(pileCode: String, viewModel: DeviceViewModel): Response<ChargeDetail> {
    val jsonObject = JsonObject()
    jsonObject.addProperty("corpNo", "CO1524100773815")
    jsonObject.addProperty("pileCode", pileCode)

    // The body is sent as UTF-8 JSON.
    val body = jsonObject.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
    return viewModel.service.pileDetail(body)
}
