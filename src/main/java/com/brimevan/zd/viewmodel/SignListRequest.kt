/*
 * Fetches the sign list by posting an empty JSON body through the view model's original service
 * and returning the typed response.
 */
package com.brimevan.zd.viewmodel

import com.google.gson.JsonObject
import com.brimevan.zd.model.Response
import com.brimevan.zd.model.SignList
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

/**
 *   @describe 获取签到列表
 */
internal class SignListRequest(
    private val viewModel: IntegralViewModel
) : (suspend () -> Response<SignList>) {

    override suspend fun invoke(): Response<SignList> {
        val jsonBody = JsonObject()
        // An empty JsonObject serializes to "{}", which is sent with a JSON UTF-8 media type.
        val body = jsonBody.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        // The call suspends, so callers must invoke this from a coroutine.
        return viewModel.service.getSignInList(body)
    }
}
