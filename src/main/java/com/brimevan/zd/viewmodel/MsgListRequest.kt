/*
 * Builds a suspend call that sends a paged, optionally filtered message list query to
 * service.msgList as a JSON request body.
 */
package com.brimevan.zd.viewmodel

import com.google.gson.JsonObject
import com.brimevan.zd.model.MsgBean
import com.brimevan.zd.model.Response
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * request 对象
 */
val msgListRequest: MsgViewModel.(page: String, warnType: String, pileCode: String, createdWhen: String) -> suspend () -> Response<MsgBean> = {
    page, warnType, pileCode, createdWhen ->
    {
        val jsonObject = JsonObject()
        // corpNo is a fixed value, not taken from any argument.
        jsonObject.addProperty("corpNo", "CO1524100773815")
        jsonObject.addProperty("pageNum", page)
        // Page size is always ten, sent as a string like pageNum.
        jsonObject.addProperty("pageSize", "10")
        // Empty filters are left out of the body; for example, empty warnType and createdWhen with
        // pileCode "P1" send only pileCode among the three.
        if (warnType.isNotEmpty()) {
            jsonObject.addProperty("warnType", warnType)
        }
        if (pileCode.isNotEmpty()) {
            jsonObject.addProperty("pileCode", pileCode)
        }
        if (createdWhen.isNotEmpty()) {
            jsonObject.addProperty("createdWhen", createdWhen)
        }
        val mRequestBody = jsonObject.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        service.msgList(mRequestBody)
    }
}
