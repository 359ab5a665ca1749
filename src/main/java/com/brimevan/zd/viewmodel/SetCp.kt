/*
 * Sends a CP setting for the stored pile through apiDSL. The returned status is published on the
 * shared setCPStatus live data.
 */
package com.brimevan.zd.viewmodel

import com.google.gson.JsonObject
import com.brimevan.zd.model.StatusBean
import com.brimevan.zd.utils.MMKVUtil
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * 设置CP
 */
fun DeviceViewModel.setCp(paramValue: Int) = apiDSL<StatusBean> {
    onRequest {
        val json = JsonObject()
        // The pile code is read from MMKV when the request runs rather than passed in by the
        // caller.
        json.addProperty("pileCode", MMKVUtil.decodeString("pileCode"))
        json.addProperty("paramValue", paramValue)
        val param =
            json.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        service.setCp(param)
    }
    onResponse {
        setCPStatus.postValue(it.data)
    }
}
