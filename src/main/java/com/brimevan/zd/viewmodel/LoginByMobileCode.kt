/*
 * Logs in with a mobile number and code sent as flat JSON fields. It suspends on
 * serviceNew.loginByMobile and returns that response unchanged.
 */
package com.brimevan.zd.viewmodel

import com.google.gson.JsonObject
import com.brimevan.zd.model.LoginResultNew
import com.brimevan.zd.rebuild.net.Request
import com.brimevan.zd.rebuild.net.ResponseNew

internal suspend fun LoginViewModel.loginByMobileCode(account: String, code: String): ResponseNew<LoginResultNew> {
    val json = JsonObject()
    json.addProperty("mobile", account)
    json.addProperty("code", code)
    return serviceNew.loginByMobile(Request(json))
}
