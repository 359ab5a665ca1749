/*
 * Sets up a password reset on a ViewModelDsl by adding a request builder and a response handler.
 * The builder sends the phone, code and new password through the view model's serviceNew. The
 * handler posts a PasswordResult that holds only the response's success flag to changeSuccess.
 */
package com.brimevan.zd.viewmodel

import com.google.gson.JsonObject
import com.brimevan.zd.model.PasswordResult
import com.brimevan.zd.net.model.ViewModelDsl
import com.brimevan.zd.rebuild.net.Request

/**
 * 描述 设置新密码
 */
class ResetPasswordDsl(phone: String,
                       code: String,
                       pwd:String,viewModel: LoginViewModel):Function1<ViewModelDsl<Any>,
        Unit>{

    private val password:String = pwd
    private val viewModel = viewModel
    private val phone = phone
    private val code = code

    override fun invoke(p1: ViewModelDsl<Any>) {
        p1.onRequestNew {
            var jsonObject = JsonObject()
            // The phone number is sent as accountId, and accountType is always the fixed value
            // "mobile".
            jsonObject.addProperty("accountId", phone)
            jsonObject.addProperty("accountType", "mobile")
            jsonObject.addProperty("code", code)
            jsonObject.addProperty("password", password)

            viewModel.serviceNew.resetPassword(Request(jsonObject))
        }

        p1.onResponseNew {
            viewModel.changeSuccess.postValue(PasswordResult(success = it.success))
        }
    }
}
