/*
 * Configures a ViewModelDsl call that sends one pile's plug-and-play setting to the service and
 * publishes the returned flag. onRequest builds a JSON body from the constructor values and calls
 * the view model's service. onResponse then posts the flag to plugAndPlayResult and calls
 * booleanHadIntegral with a fixed code.
 */
package com.brimevan.zd.viewmodel

import com.google.gson.JsonObject
import com.brimevan.zd.model.FlagResult
import com.brimevan.zd.net.model.ViewModelDsl

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

internal class PlugAndPlayDsl(
    private val pileCode: String,
    private val check: Boolean,
    private val viewModel: DeviceViewModel
) : (ViewModelDsl<FlagResult>) -> Unit {

    override fun invoke(apiDSL: ViewModelDsl<FlagResult>) {
        apiDSL.onRequest {
            val jsonObject = JsonObject()
            jsonObject.addProperty("corpNo", "CO1524100773815")
            jsonObject.addProperty("pileCode", pileCode)
            // The boolean is sent as the string Y or N, not as a JSON boolean.
            jsonObject.addProperty("plugAndPlay", if (check) "Y" else "N")

            val requestBody = jsonObject.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            viewModel.service.plugAndPlay(requestBody)
        }
        apiDSL.onResponse {
            // If the response has no data, null is posted rather than false.
            viewModel.plugAndPlayResult.postValue(it.data?.flag)
            viewModel.booleanHadIntegral("02")
        }
    }
}
