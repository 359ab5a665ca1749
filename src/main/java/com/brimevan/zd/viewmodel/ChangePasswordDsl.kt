/*
 * Builds a password-reset call for LoginViewModel. Invoking it with a ViewModelDsl registers two
 * blocks: a request block that posts a JSON body to service.resetPassword, and a response block
 * that pushes the result into changeSuccess. The DSL decides when those blocks run; this class
 * only sets them up.
 */
package com.brimevan.zd.viewmodel

import com.google.gson.JsonObject
import com.brimevan.zd.model.PasswordResult
import com.brimevan.zd.net.model.ViewModelDsl
import com.brimevan.zd.utils.AesUtil
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class ChangePasswordDsl(
    private val phone: String,
    private val validCode: String,
    private val password: String,
    private val viewModel: LoginViewModel
) :
    (ViewModelDsl<PasswordResult>) -> Unit {
    override fun invoke(apiDSL: ViewModelDsl<PasswordResult>) {
        apiDSL.onRequest {
            val jsonObject = JsonObject()
            jsonObject.addProperty("corpNo", "CO1524100773815")
            jsonObject.addProperty("userPhone", phone)
            jsonObject.addProperty("validCode", validCode)
            // The new password is AES-encrypted before it is sent, while the phone and code go as
            // plain text.
            jsonObject.addProperty(
                "newPassword",
                AesUtil.encrypt(password, "AES_KEY_PLACEHOLDER", "AES_IV_PLACEHOLDER")
            )
            viewModel.service.resetPassword(
                jsonObject.toString()
                    .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            )
        }
        apiDSL.onResponse {
            viewModel.changeSuccess.postValue(it.data)
        }
    }
}
