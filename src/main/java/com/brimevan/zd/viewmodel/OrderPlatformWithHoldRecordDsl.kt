/*
 * Fetches the order platform withhold record for the pile code stored under the "pileCode" MMKV
 * key and posts it to getOrderPlatformWithHoldRecord. On error that LiveData receives null, so its
 * observers get a value after a success and after a failure.
 */
package com.brimevan.zd.viewmodel

import com.google.gson.JsonObject
import com.brimevan.zd.model.PromiseInfoBean
import com.brimevan.zd.net.model.ViewModelDsl
import com.brimevan.zd.utils.MMKVUtil
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class OrderPlatformWithHoldRecordDsl(private val viewModel: DeviceViewModel) : (ViewModelDsl<PromiseInfoBean>) -> Unit {
    override fun invoke(apiDSL: ViewModelDsl<PromiseInfoBean>) {
        apiDSL.onRequest {
            val jsonObject = JsonObject()
            // The value is read from MMKV each time the request runs, so the most recently stored
            // pile code is used.
            jsonObject.addProperty("pileCode", MMKVUtil.decodeString("pileCode"))
            viewModel.service.getOrderPlatformWithHoldRecord(
                jsonObject.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            )
        }

        apiDSL.onResponse {
            viewModel.getOrderPlatformWithHoldRecord.postValue(it.data)
        }
        apiDSL.onError {
            viewModel.getOrderPlatformWithHoldRecord.postValue(null)
            false
        }
    }

}
