/*
 * Adds a car for the current user, then starts the integral share check. The request builds a JSON
 * body from the stored user number and the given model, plate and default flag. On response, it
 * sets addSuccess and calls booleanHadIntegralShare with process code "17".
 */
package com.brimevan.zd.viewmodel

import com.google.gson.JsonObject
import com.brimevan.zd.net.model.ViewModelDsl
import com.brimevan.zd.utils.MMKVUtil
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class CarAddApiBlock(
    private val modelId: String,
    private val vehicleModel: String,
    private val vehicleNumber: String,
    private val isDef: String,
    private val carViewModel: CarViewModel
) :
    (ViewModelDsl<Any>) -> Unit {
    override fun invoke(apiDSL: ViewModelDsl<Any>) {
        apiDSL.onRequest {
            val jsonObj = JsonObject()
            // The user number is read from MMKV under "userno" each time the request runs.
            jsonObj.addProperty("custId", MMKVUtil.decodeString("userno"))
            jsonObj.addProperty("modelId", modelId)
            jsonObj.addProperty("vehicleModel", vehicleModel)
            jsonObj.addProperty("vehicleNumber", vehicleNumber)
            jsonObj.addProperty("isDef", isDef)
            carViewModel.service.carAdd(
                jsonObj.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            )

        }
        apiDSL.onResponse {
            // True is posted whenever this handler runs; the response body is not read.
            carViewModel.addSuccess.postValue(true)
            carViewModel.booleanHadIntegralShare("17")
        }
    }
}
