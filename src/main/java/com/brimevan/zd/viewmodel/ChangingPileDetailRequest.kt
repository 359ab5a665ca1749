/*
 * Fetches one charging order's details through the model's service; only orderNo and pileCode come
 * from the caller, while corpNo, gunPort "1" and pileType "01" are fixed for every request.
 */
package com.brimevan.zd.viewmodel

import com.google.gson.JsonObject
import com.brimevan.zd.model.ChargingDetail
import com.brimevan.zd.model.Response
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

internal suspend fun ChangingPileDetailRequest(orderNo: String, pileCode: String, model: DeviceViewModel): Response<ChargingDetail> {
    val jsonObject = JsonObject()
    jsonObject.addProperty("corpNo", "CO1524100773815")
    jsonObject.addProperty("orderNo", orderNo)
    jsonObject.addProperty("pileCode",pileCode)
    jsonObject.addProperty("gunPort","1")
    jsonObject.addProperty("pileType","01")
    // The JSON object is serialized to a string and sent with a UTF-8 JSON media type.
    return model.service.chargingDetail(jsonObject.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()))
}
