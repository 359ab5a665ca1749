/*
 * Builds a JSON body from a fixed corpNo, the pileCode stored in MMKV and the given paramType,
 * then posts it through the service's volumeControl.
 */
package com.brimevan.zd.viewmodel

import com.google.gson.JsonObject
import com.brimevan.zd.model.Response
import com.brimevan.zd.model.VolumeResult
import com.brimevan.zd.utils.MMKVUtil
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

internal suspend fun VolumeControlRequest(
    paramType: String,
    paramValue: String,
    viewModel: DeviceViewModel
): Response<VolumeResult> {
    val jsonObject = JsonObject()
    jsonObject.addProperty("corpNo", "CO1524100773815")
    jsonObject.addProperty("pileCode", MMKVUtil.decodeString("pileCode"))
    jsonObject.addProperty("paramType", paramType)/*（01电桩音量设置，02电桩音量查询）*/
    // paramValue is sent only for "01". For any other type, such as "02", the field is left out
    // and paramValue goes unused.
    if (paramType == "01") {
        jsonObject.addProperty("paramValue", paramValue)/*（01电桩音量设置，02电桩音量查询）*/
    }
    val jsonString = jsonObject.toString()
    // The JSON string is sent as a UTF-8 JSON request body.
    val json = jsonString.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
    return viewModel.service.volumeControl(json)
}
