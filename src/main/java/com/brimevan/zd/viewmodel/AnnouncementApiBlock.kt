/*
 * Fills in a ViewModelDsl for the announcement call: onRequest sends a JSON request body to the
 * service's announcement method, and onResponse posts the returned AnnouncementBean list to the
 * view model's announcement holder.
 */
package com.brimevan.zd.viewmodel

import com.google.gson.JsonObject
import com.brimevan.zd.model.AnnouncementBean
import com.brimevan.zd.net.model.ViewModelDsl
import kotlin.jvm.internal.Lambda
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * 公告
 */
internal class AnnouncementApiBlock(private val model: DeviceViewModel) :
    Lambda<Unit>(1), Function1<ViewModelDsl<List<AnnouncementBean>>, Unit> {
    override fun invoke(apiDSL: ViewModelDsl<List<AnnouncementBean>>) = apiDSL.run {
        onRequest {
            // No properties are added, so the body serializes to {} and is sent with a UTF-8 JSON
            // media type.
            val data = JsonObject()
            val requestBody = data.toString().toRequestBody(
                "application/json; charset=utf-8".toMediaTypeOrNull()
            )
            model.service.announcement(requestBody)
        }
        onResponse {
            model.announcement.postValue(it.data)
        }
    }
}
