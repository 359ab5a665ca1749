/*
 * Fetches the receive list by sending an empty JSON body through the view model's service and
 * returns the typed response.
 */
package com.brimevan.zd.viewmodel

import com.google.gson.JsonObject
import com.brimevan.zd.model.ReceiveList
import com.brimevan.zd.model.Response
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

/**
 *   @describe 获取领取列表
 */
internal class ReceiveListRequest(
    private val viewModel: IntegralViewModel
) : (suspend () -> Response<List<ReceiveList>>) {

    override suspend fun invoke(): Response<List<ReceiveList>> {
        val jsonBody = JsonObject()
        // An empty JsonObject serializes to "{}", which is sent with a JSON UTF-8 media type.
        val body = jsonBody.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        // The call suspends, so it must run inside a coroutine.
        return viewModel.service.getReceiveList(body)
    }
}
