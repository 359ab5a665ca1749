/*
 * Requests a mobile login code for userPhone under the given scene through serviceNew, wrapping a
 * JSON object in a Request.
 */
package com.brimevan.zd.viewmodel

import com.google.gson.JsonObject
import com.brimevan.zd.net.model.ViewModelDsl
import com.brimevan.zd.rebuild.net.Request

class GetCodeDsl(
    private val scene: String,
    private val userPhone: String,
    private val viewModel: LoginViewModel
) :
    (ViewModelDsl<Any>) -> Unit {
    override fun invoke(apiDSLNew: ViewModelDsl<Any>) {
        apiDSLNew.onRequestNew {
            val jsonObject = JsonObject()
            jsonObject.addProperty("scene", scene)
            jsonObject.addProperty("mobile", userPhone)
            viewModel.serviceNew.sendMobileLoginCode(Request(jsonObject))
        }
        apiDSLNew.onResponseNew {
            // Only the success flag reaches getCodeSuccess; the payload, typed Any, is dropped.
            viewModel.getCodeSuccess.postValue(it.success)
        }
    }
}
