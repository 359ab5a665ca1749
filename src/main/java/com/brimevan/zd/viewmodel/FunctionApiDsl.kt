/*
 * Configures the call that fetches a FunctionBean list. The request step sends a JSON body with a
 * fixed corpNo, and the response step posts the returned list to viewModel.functionSuccess.
 */
package com.brimevan.zd.viewmodel

import com.google.gson.JsonObject
import com.brimevan.zd.model.FunctionBean
import com.brimevan.zd.net.model.ViewModelDsl

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

internal class FunctionApiDsl (private val viewModel: DeviceViewModel) : Function1<ViewModelDsl<List<FunctionBean>>, Unit>{
    override fun invoke(apiDSL: ViewModelDsl<List<FunctionBean>>) {
        apiDSL.onRequest {
            val jsonObject = JsonObject()
            // This is the same corpNo literal that defaultPileRequest sends, so change both
            // together if they must stay aligned.
            jsonObject.addProperty("corpNo","CO1524100773815")
            val body = jsonObject.toString()
                .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            viewModel.service.function(body)
        }
        apiDSL.onResponse {
            viewModel.functionSuccess.postValue(it.data)
        }
    }
}
