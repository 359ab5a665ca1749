/*
 * Builds the JSON body for a car edit and sends it as a suspend call through
 * viewModel.service.carEdit, returning that service's Response unchanged.
 */
package com.brimevan.zd.viewmodel

import com.google.gson.JsonObject
import com.brimevan.zd.model.Response
import com.brimevan.zd.utils.MMKVUtil
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class CarEditRequestBlock
    (
    private val modelId: String,
    private val vehicleModel: String,
    private val vehicleNumber: String,
    private val vehicleId: String,
    private val isDef: String,
    private val viewModel: CarViewModel
) :
    suspend () -> Response<Any> {


    override suspend fun invoke(): Response<Any> {
        val jsonObject = JsonObject()
        // custId is not a constructor value: it is read from MMKV storage under the key "userno"
        // each time invoke runs.
        jsonObject.addProperty("custId", MMKVUtil.decodeString("userno"))
        jsonObject.addProperty("modelId", modelId)
        jsonObject.addProperty("vehicleModel", vehicleModel)
        jsonObject.addProperty("vehicleNumber", vehicleNumber)
        jsonObject.addProperty("vehicleId", vehicleId)
        jsonObject.addProperty("isDef", isDef)



        // The object is serialised to a string and sent as a UTF-8 application/json request body.
        return viewModel.service.carEdit(
            jsonObject.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        )
    }

}
