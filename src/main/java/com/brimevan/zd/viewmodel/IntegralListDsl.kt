/*
 * Sets up a ViewModelDsl for the integral list. The request block turns a JSON object holding
 * integralType into a UTF-8 JSON request body for service.integralList. The response block posts
 * the returned list into model.integralList.
 */
package com.brimevan.zd.viewmodel

import com.google.gson.JsonObject
import com.brimevan.zd.model.ReceiveList
import com.brimevan.zd.net.model.ViewModelDsl

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

internal class IntegralListDsl(
    private val integralType: String,
    private val model: IntegralViewModel
): (ViewModelDsl<List<ReceiveList>>) -> Unit {

    override fun invoke(apiDSL: ViewModelDsl<List<ReceiveList>>) {
        apiDSL.onRequest {
            model.service.integralList(
                JsonObject().apply {
                    addProperty("integralType", integralType)
                }.toString()
                    .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            )
        }

        apiDSL.onResponse {
            model.integralList.postValue(it.data)
        }
    }
}
