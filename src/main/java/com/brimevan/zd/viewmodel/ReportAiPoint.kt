/*
 * Reports a page-exposure point from a coroutine. It wraps the point code in a one-field JSON body
 * and sends it through the view model's service. It records entry, response and failure in both
 * AiTrace and LogUtil.
 */
package com.brimevan.zd.viewmodel

import com.google.gson.JsonObject
import com.brimevan.zd.base.MyApplication
import com.brimevan.zd.utils.LogUtil
import com.brimevan.zd.view.widget.AiTrace
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * 端侧页曝光上报
 */
suspend fun DeviceViewModel.reportAiPoint(pointCode: String) {
    AiTrace.log(MyApplication.instance(), "VM::reportAiPoint($pointCode)::enter")
    // Any exception from building or sending the request is logged and swallowed here. Callers
    // never see a failure and get no result back.
    try {
        LogUtil.e("AI-trace::reportAiPoint($pointCode)::send")
        val requestJson = JsonObject().apply {
            addProperty("pointCode", pointCode)
        }.toString()
        val requestBody = requestJson.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        // The response is only logged; nothing is stored or posted from it.
        val resp = service.pageExposureReport(requestBody)
        AiTrace.log(MyApplication.instance(), "VM::reportAiPoint($pointCode)::done resp=$resp")
        LogUtil.e("AI-trace::reportAiPoint($pointCode)::done::resp=$resp")
    } catch (e: Exception) {
        AiTrace.log(MyApplication.instance(), "VM::reportAiPoint($pointCode)::fail $e")
        LogUtil.e("AI-trace::reportAiPoint($pointCode)::fail::$e")
    }
}
