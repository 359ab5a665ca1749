/*
 * Performs one-click mobile login by sending the given token as accessToken in a Request and
 * returning the service response.
 */
package com.brimevan.zd.viewmodel

import com.google.gson.JsonObject
import com.brimevan.zd.model.LoginResultNew
import com.brimevan.zd.rebuild.net.Request
import com.brimevan.zd.rebuild.net.ResponseNew

internal suspend fun LoginViewModel.oneClickLogin(mobileToken: String): ResponseNew<LoginResultNew> {
    val json = JsonObject()
    json.addProperty("accessToken",mobileToken)
    return serviceNew.oneClickLoginByMobile(Request(json))
}
