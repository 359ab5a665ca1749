/*
 * Fills in a ViewModelDsl for the app version check: onRequest wraps the caller's versionNo and a
 * fixed platform code in a JSON body for the service's appVersion method, and onResponse posts the
 * returned AppVersion to getAppVersion.
 */
package com.brimevan.zd.viewmodel

import com.google.gson.JsonObject
import com.brimevan.zd.model.AppVersion
import com.brimevan.zd.net.model.ViewModelDsl
import kotlin.jvm.internal.Lambda
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

internal class AppVersionApiBlock(private val versionNo: String, private val model: DeviceViewModel) :
    Lambda<Unit>(1), Function1<ViewModelDsl<AppVersion>, Unit> {
    override fun invoke(apiDSL: ViewModelDsl<AppVersion>) = apiDSL.run {
        onRequest {
            val data = JsonObject()
            // For a versionNo of "v", the serialized body becomes
            // {"versionNo":"v","platform":"01"}.
            data.addProperty("versionNo", versionNo)
            data.addProperty("platform", "01")
            val requestBody = data.toString().toRequestBody(
                "application/json; charset=utf-8".toMediaTypeOrNull()
            )
            model.service.appVersion(requestBody)
        }
        onResponse {
            model.getAppVersion.postValue(it.data)
        }
    }
}
