/*
 * Suspend request that fetches the coupon list from the new service, sending a JSON object wrapped
 * in Request.
 */
package com.brimevan.zd.viewmodel

import com.google.gson.JsonObject
import com.brimevan.zd.model.CouponBean
import com.brimevan.zd.rebuild.net.Request
import com.brimevan.zd.rebuild.net.ResponseNew

class CouponListNewRequest(private val viewModel: IntegralViewModel) :
    suspend () -> ResponseNew<List<CouponBean>> {

    override suspend fun invoke(): ResponseNew<List<CouponBean>> {
        // No fields are added, so the request carries an empty JSON object.
        val json = JsonObject()
        return viewModel.serviceNew.couponList(Request(json))
    }
}
