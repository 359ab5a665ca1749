/*
 * Posts the integral process name as a one-field JSON object to
 * viewModel.service.booleanHadIntegralShare. The object is turned into a string and wrapped in an
 * OkHttp RequestBody typed as UTF-8 JSON, instead of the Request wrapper that serviceNew takes.
 */
package com.brimevan.zd.viewmodel

import com.google.gson.JsonObject
import com.brimevan.zd.model.FirstIntegral
import com.brimevan.zd.model.Response

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class BooleanHadIntegralShareRequest(
    private val integralProcess: String?,
    private val viewModel: FriendViewModel
) {
    suspend operator fun invoke(): Response<FirstIntegral> {
        val jsonObject = JsonObject()
        jsonObject.addProperty("integralProcess", integralProcess)
        // toMediaTypeOrNull returns null only for a string it cannot parse.
        val mediaType = "application/json; charset=utf-8".toMediaTypeOrNull()
        val value = jsonObject.toString()
        val body: RequestBody = value.toRequestBody(mediaType)
        return viewModel.service.booleanHadIntegralShare(body)
    }
}
