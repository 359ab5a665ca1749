/*
 * Sends a car-list query whose JSON body holds only vehicleBrand through
 * viewModel.service.carList, and returns the typed Response.
 */
package com.brimevan.zd.viewmodel

import com.google.gson.JsonObject
import com.brimevan.zd.model.CarList
import com.brimevan.zd.model.Response
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class GetCarListRequestBlock(
    private val vehicleBrand: String,
    private val viewModel: CarViewModel
) :
    suspend () -> Response<List<CarList>> {


    override suspend fun invoke(): Response<List<CarList>> {
        val jsonObject = JsonObject()
        jsonObject.addProperty("vehicleBrand", vehicleBrand)
        // The JSON is serialised and sent as a UTF-8 application/json request body, the same way
        // as in the car-edit request.
        return viewModel.service.carList(
            jsonObject.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        )
    }
}
