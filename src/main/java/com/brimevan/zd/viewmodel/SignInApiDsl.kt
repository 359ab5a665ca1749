/*
 * Wires sign-in into a ViewModelDsl. The request sends an empty JSON object as the body, and the
 * response data is posted to the model's signIn holder.
 */
package com.brimevan.zd.viewmodel

import com.google.gson.JsonObject
import com.brimevan.zd.net.model.ViewModelDsl
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

/** 签到 */
internal class SignInApiDsl(private val model: IntegralViewModel) :
    (ViewModelDsl<Any>) -> Unit {


    override fun invoke(apiDsl: ViewModelDsl<Any>) {
        apiDsl.apply {
            onRequest {
                // An empty JsonObject serializes to "{}", which is sent with a UTF-8 JSON media
                // type.
                model.service.signIn(JsonObject().toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()))
            }
            onResponse {
                model.signIn.postValue(it.data)
            }
        }
    }
}
