/*
 * Configures a ViewModelDsl call that sends the given collect codes as a JSON body to the
 * service's collect endpoint; the response is discarded.
 */
package com.brimevan.zd.viewmodel

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.brimevan.zd.net.model.ViewModelDsl

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

internal class CollectApi(
    private val collectCodeList: Array<out String>,
    private val viewModel: DeviceViewModel
) : (ViewModelDsl<Any>) -> Unit {

    override fun invoke(apiDSL: ViewModelDsl<Any>) {
        apiDSL.onRequest {
            val jsonObject = JsonObject()
            // Gson turns the array into a JSON array, so codes "a" and "b" give
            // {"collectCodeList":["a","b"]}, and an empty array gives [].
            jsonObject.add("collectCodeList", Gson().toJsonTree(collectCodeList).asJsonArray)
            viewModel.service.collect(
                jsonObject.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            )
        }
        apiDSL.onResponse {
            // ignore
        }
    }
}
