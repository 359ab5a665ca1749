/*
 * Suspend request that fetches the coupon list from the older service by sending an empty JSON
 * object as a raw body.
 */
package com.brimevan.zd.viewmodel

import com.google.gson.JsonObject
import com.brimevan.zd.model.CouponBean
import com.brimevan.zd.model.Response
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class CouponListRequest(private val viewModel: IntegralViewModel) : suspend () -> Response<List<CouponBean>> {

    override suspend fun invoke(): Response<List<CouponBean>> {
        val json = JsonObject()
        // The JSON text becomes an OkHttp request body with the application/json, UTF-8 media
        // type.
        return viewModel.service.couponList(
            json.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        )
    }
}
