/*
 * Logs in with an account and password by nesting them under userAccount, with accountType fixed
 * to mobile. It then wraps the JSON in a Request and suspends on serviceNew.
 */
package com.brimevan.zd.viewmodel

import com.google.gson.JsonObject
import com.brimevan.zd.model.LoginResultNew
import com.brimevan.zd.rebuild.net.Request
import com.brimevan.zd.rebuild.net.ResponseNew

internal suspend fun LoginViewModel.loginByAccount(
    account: String,
    password: String
): ResponseNew<LoginResultNew> {
    val json = JsonObject()
    val userAccount = JsonObject()
    userAccount.addProperty("accountId", account)
    userAccount.addProperty("accountType", "mobile")
    userAccount.addProperty("password", password)
    json.add("userAccount", userAccount)
    return serviceNew.loginByAccount(Request(json))
}
