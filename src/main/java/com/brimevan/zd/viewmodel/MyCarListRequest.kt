/*
 * Builds a JSON body holding the stored customer id and sends it to the car-list endpoint of the
 * view model's service.
 */
package com.brimevan.zd.viewmodel

import com.google.gson.JsonObject
import com.brimevan.zd.model.MyCarList
import com.brimevan.zd.model.Response
import com.brimevan.zd.utils.MMKVUtil
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

internal class MyCarListRequest(val model: CarViewModel): suspend () -> Response<List<MyCarList>> {
    override suspend fun invoke(): Response<List<MyCarList>> {
        val jsonObject = JsonObject()
        // The id is read through MMKVUtil under the userno key on every call, so the request uses
        // whatever is stored at that moment.
        jsonObject.addProperty("custId", MMKVUtil.decodeString("userno"))
        val requestBody =
            jsonObject.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        return model.service.myCarList(requestBody)
    }

}
