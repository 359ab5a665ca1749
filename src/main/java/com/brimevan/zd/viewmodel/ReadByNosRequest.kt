/*
 * Serializes warnNos under a single "warnNos" key with Gson and sends it as a JSON body to
 * service.readByNos, returning its Response.
 */
package com.brimevan.zd.viewmodel

import com.google.gson.Gson
import com.brimevan.zd.model.Response

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

internal suspend fun readByNosRequest(warnNos: MutableList<String>, model: MsgViewModel): Response<Boolean> {

    val map = HashMap<String, Any>()
    map["warnNos"] = warnNos

    // For example, warnNos ["a", "b"] becomes {"warnNos":["a","b"]}; an empty list gives
    // {"warnNos":[]}.
    val json = Gson().toJson(map)
    val body = json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

    return model.service.readByNos(body)
}
