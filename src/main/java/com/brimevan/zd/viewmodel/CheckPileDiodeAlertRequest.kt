/*
 * Suspends while asking the service's checkPileDiodeAlert about the pile saved in MMKV under
 * pileCode. It returns the raw Response to the caller instead of posting it to any LiveData.
 */
package com.brimevan.zd.viewmodel

import com.google.gson.JsonObject
import com.brimevan.zd.model.Response
import com.brimevan.zd.utils.MMKVUtil
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

internal suspend fun checkPileDiodeAlertRequest(viewModel: DeviceViewModel): Response<Any> {
    val body =
        JsonObject().apply {
            addProperty("pileCode", MMKVUtil.decodeString("pileCode"))
        }.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

    return viewModel.service.checkPileDiodeAlert(body)
}
