/*
 * Queries pile compatibility for the pile code saved under the "pileCode" MMKV key and posts the
 * response data to the view model's getStatus LiveData. The response is typed as Any, so its data
 * has no compile-time type.
 */
package com.brimevan.zd.viewmodel

import com.google.gson.JsonObject
import com.brimevan.zd.net.model.ViewModelDsl
import com.brimevan.zd.utils.MMKVUtil
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class PileCompatibilityDsl(private val viewModel: DeviceViewModel) : (ViewModelDsl<Any>) -> Unit {
    override fun invoke(apiDSL: ViewModelDsl<Any>) {
        apiDSL.onRequest {
            val jsonObject = JsonObject()
            jsonObject.addProperty("pileCode", MMKVUtil.decodeString("pileCode"))
            viewModel.service.getPileCompatibilityNew(
                jsonObject.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            )
        }

        apiDSL.onResponse {
            viewModel.getStatus.postValue(it.data)
        }
    }

}
