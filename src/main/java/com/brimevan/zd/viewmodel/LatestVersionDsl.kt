/*
 * Requests the latest version info for a pile and posts the response data to the view model's
 * getLatestVersionInfo LiveData. postValue is used, which LiveData accepts from any thread. The
 * JSON body is serialized to a UTF-8 request body before the service call.
 */
package com.brimevan.zd.viewmodel

import com.google.gson.JsonObject
import com.brimevan.zd.model.LatestVersionBean
import com.brimevan.zd.net.model.ViewModelDsl
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class LatestVersionDsl(private val pileNo: String, private val materialNo: String, private val viewModel: DeviceViewModel) : (ViewModelDsl<LatestVersionBean>) -> Unit {
    override fun invoke(apiDSL: ViewModelDsl<LatestVersionBean>) {
        apiDSL.onRequest {
            val jsonObject = JsonObject()
            // This key is added even when pileNo is empty, so the body always has a pileCode
            // entry.
            jsonObject.addProperty("pileCode", pileNo)
            // Without a pile code the material number is sent as well
            if (pileNo.isEmpty()) {
                jsonObject.addProperty("materialNo", materialNo)
            }
            viewModel.service.getLatestVersionInfo(
                jsonObject.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            )
        }

        apiDSL.onResponse {
            viewModel.getLatestVersionInfo.postValue(it.data)


        }
    }

}
