/*
 * Builds the JSON body for renaming a pile and sends it through the view model's service. It
 * returns the raw Response, so the caller decides how to handle it.
 */
package com.brimevan.zd.viewmodel

import com.google.gson.JsonObject
import com.brimevan.zd.model.ChargeDetail
import com.brimevan.zd.model.Response

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * 修改桩名称
 * @param corpNo 集团编码
 * @param pileName 桩名称
 * @param pileCode 桩编码
 * @return Response<ChargeDetail>
 */
internal class EditPileNameRequest(
    private val corpNo: String,
    private val pileCode: String,
    private val pileName: String,
    private val viewModel: DeviceViewModel
) {

    suspend operator fun invoke(): Response<ChargeDetail> {
        val jsonObject = JsonObject()
        jsonObject.run {
            addProperty("corpNo", corpNo)
            addProperty("pileCode", pileCode)
            addProperty("pileName", pileName)
        }
        // The body is {"corpNo":…,"pileCode":…,"pileName":…} sent as UTF-8 JSON. Because invoke
        // suspends, it must be called from a coroutine.
        return viewModel.service.editPileName(
            jsonObject.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        )
    }
}
