/*
 * Configures a ViewModelDsl call that sends an empty JSON object to the privacy-policy update
 * notification endpoint. On response, it posts the returned data to the view model's LiveData
 * unchanged and untyped.
 */
package com.brimevan.zd.viewmodel

import com.google.gson.JsonObject
import com.brimevan.zd.net.model.ViewModelDsl

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

internal class PrivacyPolicyUpdateNotifyDsl(
    private val viewModel: DeviceViewModel
) : (ViewModelDsl<Any>) -> Unit {
    override fun invoke(apiDSL: ViewModelDsl<Any>) {
        apiDSL.onRequest {
            viewModel.service.privacyPolicyUpdateNotify(
                JsonObject().toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            )
        }
        apiDSL.onResponse {
            viewModel.privacyPolicyUpdateNotify.postValue(it.data)
        }
    }
}
