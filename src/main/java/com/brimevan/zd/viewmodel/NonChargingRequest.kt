/*
 * Builds a JSON body for one pile, encodes it as a UTF-8 JSON request body and sends it through
 * viewModel.service.nonCharging, returning the Response<FlagResult> as is.
 */
package com.brimevan.zd.viewmodel

import com.google.gson.JsonObject
import com.brimevan.zd.model.FlagResult
import com.brimevan.zd.model.Response
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

internal class NonChargingRequest(
    private val pileCode: String,
    private val check: Boolean,
    private val viewModel: DeviceViewModel
) : suspend () -> Response<FlagResult> {

    override suspend fun invoke(): Response<FlagResult> {
        return viewModel.service.nonCharging(
            JsonObject().apply {
                // corpNo is a fixed literal that is the same for every pile and every call; only
                // pileCode and paramValue vary.
                addProperty(
                    "corpNo",
                    "CO1524100773815"
                )
                addProperty(
                    "pileCode",
                    pileCode
                )
                // The Boolean check travels as a string flag: true sends "Y" and false sends "N".
                addProperty(
                    "paramValue",
                    if (check) "Y" else "N"
                )
            }.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        )
    }
}
