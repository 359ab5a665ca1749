/*
 * Packs the list together with the stored account and pileCode values into one object. It
 * serialises that object with Gson and sends it as a JSON body through the view model's service.
 */
package com.brimevan.zd.viewmodel

import com.google.gson.Gson
import com.brimevan.zd.utils.MMKVUtil
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * 设置电价集合
 */
class SetEleListRequest(
    private val eleList: List<com.brimevan.zd.model.EleItemDataNet>,
    private val viewModel: EleSettingViewModel
) : suspend () -> com.brimevan.zd.model.Response<List<com.brimevan.zd.model.EleItemDataNet>> {
    override suspend fun invoke(): com.brimevan.zd.model.Response<List<com.brimevan.zd.model.EleItemDataNet>> {
        val eleItemDataNetRequest = com.brimevan.zd.model.EleRequestData(
            MMKVUtil.decodeString("account"),
            MMKVUtil.decodeString("pileCode"),
            eleList
        )
        // The body is labelled as UTF-8 JSON to match the Gson string it carries.
        return viewModel.service
            .eleAddList(
                Gson().toJson(eleItemDataNetRequest).toString()
                    .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            )
    }
}
