/*
 * Sends a page-view record through viewModel.service.pageViewCountNew as a UTF-8 JSON body and
 * returns the Response<Any> unchanged.
 */
package com.brimevan.zd.viewmodel

import com.google.gson.JsonObject
import com.brimevan.zd.model.Response
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

internal class PageViewCountRequest(
    private val operationStep: Int,
    private val channel: Int,
    private val viewModel: DeviceViewModel
) : suspend () -> Response<Any> {

    override suspend fun invoke(): Response<Any> {
        return viewModel.service.pageViewCountNew(
            JsonObject().apply {
                // pageType is always the fixed string B_TYPE; only operationStep and channel come
                // from the caller.
                addProperty(
                    "pageType",
                    "B_TYPE"
                )
                // 操作步骤
                addProperty(
                    "operationStep",
                    operationStep
                )
                // channel is added as a JSON number, so channel 2 puts "channel":2 in the body.
                addProperty(
                    "channel",
                    channel
                )
            }.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        )
    }
}
