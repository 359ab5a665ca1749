/*
 * Sends corpNo and pileCode as a two-field JSON object body to service.readByQuery and returns its
 * Response.
 */
package com.brimevan.zd.viewmodel

import com.google.gson.JsonObject
import com.brimevan.zd.model.Response

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

internal suspend fun readByQueryRequest(
    corpNo: String?,
    pileCode: String?,
    model: MsgViewModel
): Response<Boolean> {

    val json = JsonObject()
    // Gson stores a null String as JsonNull, so a null corpNo is sent as "corpNo":null rather than
    // being left out.
    json.addProperty("corpNo", corpNo)
    json.addProperty("pileCode", pileCode)
    val body = json.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

    return model.service.readByQuery(
        body
    )
}
