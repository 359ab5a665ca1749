/*
 * Fetches sign-in info through the view model's newer service, sending an empty JSON object
 * wrapped in Request.
 */
package com.brimevan.zd.viewmodel

import com.google.gson.JsonObject
import com.brimevan.zd.rebuild.net.Request
import com.brimevan.zd.rebuild.net.ResponseNew

/**
 *   @describe 获取签到信息
 */
internal class SignInInfoRequest(
    private val viewModel: IntegralViewModel
) : (suspend () -> ResponseNew<Int>) {

    override suspend fun invoke(): ResponseNew<Int> {
        val jsonBody = JsonObject()
        // The JsonObject is wrapped in Request rather than turned into an okhttp body here.
        return viewModel.serviceNew.getSignInInfo(Request(jsonBody))
    }
}
