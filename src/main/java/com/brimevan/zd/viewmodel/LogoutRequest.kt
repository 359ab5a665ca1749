/*
 * Suspending call that asks viewModel.serviceNew to log out, passing a Request built around an
 * empty JsonObject, and returns the ResponseNew unchanged.
 */
package com.brimevan.zd.viewmodel

import com.google.gson.JsonObject
import com.brimevan.zd.rebuild.net.Request
import com.brimevan.zd.rebuild.net.ResponseNew

internal class LogoutRequest(
    private val viewModel: DeviceViewModel
) : suspend () -> ResponseNew<Any> {

    override suspend fun invoke(): ResponseNew<Any> {
        return viewModel.serviceNew.logout(
            Request(JsonObject())
        )
    }
}
