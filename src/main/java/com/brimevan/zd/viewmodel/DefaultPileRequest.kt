/*
 * Suspending helper that builds a JSON body holding a single corpNo field and returns the
 * service's defaultPile response for it, leaving the result for the caller to handle.
 */
package com.brimevan.zd.viewmodel

import com.google.gson.JsonObject
import com.brimevan.zd.model.PrivatePileBean
import com.brimevan.zd.model.Response

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

internal suspend fun defaultPileRequest(viewModel: DeviceViewModel) : Response<PrivatePileBean.ContentBean> {
        //获取当前默认的电桩
        val jsonObject = JsonObject()
        // The corpNo value is fixed here, so the caller cannot pass a different one.
        jsonObject.addProperty("corpNo", "CO1524100773815")
        val body = jsonObject.toString()
            .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
       return viewModel.service.defaultPile(body)
}
