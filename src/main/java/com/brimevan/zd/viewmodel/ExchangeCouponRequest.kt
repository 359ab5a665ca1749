/*
 * Builds the coupon exchange call in two forms that each send a single couponNo field. One form
 * wraps the JSON in Request for the new service. The other sends the JSON as an application/json
 * body to the older service. Each instance is a suspend lambda that the caller runs later.
 */
package com.brimevan.zd.viewmodel

import com.google.gson.JsonObject
import com.brimevan.zd.rebuild.net.Request
import com.brimevan.zd.rebuild.net.ResponseNew
import com.brimevan.zd.model.Response
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class ExchangeCouponNewRequest(private val couponNo: String, private val viewModel: IntegralViewModel) : suspend () -> ResponseNew<Any> {

    override suspend fun invoke(): ResponseNew<Any> {
        val json = JsonObject()
        // couponNo is the only property, and its value is passed through unchanged.
        json.addProperty("couponNo", couponNo)

        return viewModel.serviceNew.exchangeCoupon(Request(json))
    }
}

/**
 *   @describe 兑换优惠券
 */
internal class ExchangeCouponRequest(
    private val couponNo: String,
    private val viewModel: IntegralViewModel
) : (suspend () -> Response<Any>) {

    override suspend fun invoke(): Response<Any> {
        val jsonBody = JsonObject()
        jsonBody.addProperty("couponNo", couponNo)
        // The body is the UTF-8 JSON text, which matches the media type declared on it.
        val body =
            jsonBody.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        return viewModel.service.exchangeCoupon(body)
    }
}
