/*
 * A suspend function object that builds the screen-mode body with paramValue fixed at construction
 * and returns the service reply unchanged. Each invoke sends a new request.
 */
package com.brimevan.zd.viewmodel

import com.google.gson.JsonObject
import com.brimevan.zd.model.Response
import com.brimevan.zd.model.StatusBean
import com.brimevan.zd.utils.MMKVUtil
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * 设置充电桩屏幕模式
 */
class PileScreenModeRequest(private val paramValue: Int, private val viewModel: DeviceViewModel) : suspend () -> Response<StatusBean> {
    override suspend fun invoke(): Response<StatusBean> {
        val json = JsonObject()
        // pileCode is read from MMKV on each request.
        json.addProperty("pileCode", MMKVUtil.decodeString("pileCode"))
        // Added as a JSON number, not a string, so 1 is sent as "paramValue":1.
        json.addProperty("paramValue", paramValue)
        val param = json.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        // PileScreenModeApi posts the reply to setStatus through PileScreenModeResponse.
        return viewModel.service.setPileScreenMode(param)
    }
}
