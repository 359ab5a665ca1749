package com.brimevan.zd.viewmodel

import com.google.gson.JsonObject
import com.brimevan.zd.rebuild.net.Request
import com.brimevan.zd.rebuild.net.ResponseNew

class ExchangeCouponRequest(private val couponNo: String, private val viewModel: IntegralViewModel) : suspend () -> ResponseNew<Any> {

    override suspend fun invoke(): ResponseNew<Any> {
        val json = JsonObject()
        // The body's only field, sent as {"couponNo": couponNo}.
        json.addProperty("couponNo", couponNo)

        return viewModel.serviceNew.exchangeCoupon(Request(json))
    }
}
