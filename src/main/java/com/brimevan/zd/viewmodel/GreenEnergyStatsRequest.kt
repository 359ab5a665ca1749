/*
 * Builds the green energy stats request body and sends it through the service. The body always
 * carries the stored pileCode. Type 1 adds getMonth, type 2 adds getYear plus isEveryWeek, and any
 * other type sends only pileCode.
 */
package com.brimevan.zd.viewmodel

import com.google.gson.JsonObject
import com.brimevan.zd.model.GreenEnergyModel
import com.brimevan.zd.model.Response
import com.brimevan.zd.utils.MMKVUtil
import com.brimevan.zd.utils.Utils
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * @category 绿色能源-用电统计数据
 */
suspend fun GreenEnergyViewModel.greenEnergyStatsRequest(
    type: Int,
): Response<List<GreenEnergyModel>> {
    val jsonObject = JsonObject()
    jsonObject.addProperty("pileCode", MMKVUtil.decodeString("pileCode"))
    // 月
    if (type == 1) {
        // The month uses the yyyy-MM pattern and the year uses yyyy, both taken from
        // Utils.getTime.
        jsonObject.addProperty("getMonth", Utils.getTime("yyyy-MM"))
    }

    // 年
    if (type == 2) {
        jsonObject.addProperty("getYear", Utils.getTime("yyyy"))
        jsonObject.addProperty("isEveryWeek", "Y")
    }
    // The JSON is sent as a UTF-8 body.
    return service.getGreenEnergyStats(jsonObject.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()))
}
