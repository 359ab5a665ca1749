/*
 * Sets the charging pile's compatibility mode for the pile code stored in MMKV, using the same
 * request shape as setCp.
 */
package com.brimevan.zd.viewmodel

import com.google.gson.JsonObject
import com.brimevan.zd.model.StatusBean
import com.brimevan.zd.utils.MMKVUtil
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * 设置充电桩兼容模式
 */
fun DeviceViewModel.setPileCompatibility(paramValue: Int) = apiDSL<StatusBean> {
    onRequest {
        val json = JsonObject()
        json.addProperty("pileCode", MMKVUtil.decodeString("pileCode"))
        json.addProperty("paramValue", paramValue)
        val param =
            json.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        service.setPileCompatibility(param)
    }
    onResponse {
        // The result is posted to setStatus rather than to setCPStatus, which setCp uses.
        setStatus.postValue(it.data)
    }
}
