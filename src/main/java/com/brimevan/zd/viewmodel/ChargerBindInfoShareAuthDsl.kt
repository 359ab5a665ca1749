/*
 * Asks the service for the charger's share-auth status with an empty JSON body and posts the
 * returned Boolean to the view model's chargerBindInfoShareAuth.
 */
package com.brimevan.zd.viewmodel

import com.google.gson.JsonObject
import com.brimevan.zd.net.model.ViewModelDsl
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

internal class ChargerBindInfoShareAuthDsl(private val viewModel: DeviceViewModel): Function1<ViewModelDsl<Boolean>,Unit> {
    override fun invoke(apiDSL: ViewModelDsl<Boolean>) {
        apiDSL.onRequest {
            // An empty JsonObject serializes to {}, so the request always has a JSON body with no
            // fields.
            val body =
                JsonObject().toString()
                    .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            viewModel.service.chargerBindInfoShareAuth(body)
        }
        apiDSL.onResponse {
            viewModel.chargerBindInfoShareAuth.postValue(it.data)
        }
    }
}
