/*
 * Sends the activity id to viewModel.service.payForActivityOrderPlatformWithHold as a UTF-8 JSON
 * body and returns its Response<PaymentResult> unchanged.
 */
package com.brimevan.zd.viewmodel

import com.google.gson.JsonObject
import com.brimevan.zd.model.PaymentResult
import com.brimevan.zd.model.Response
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

internal class PayForActivityRequest(
    private val id: String,
    private val viewModel: DeviceViewModel
) : suspend () -> Response<PaymentResult> {

    override suspend fun invoke(): Response<PaymentResult> {
        return viewModel.service.payForActivityOrderPlatformWithHold(
            JsonObject().apply {
                // The body holds only this field, so id "A1" gives {"id":"A1"}.
                addProperty(
                    "id",
                    id
                )
            }.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        )
    }
}
