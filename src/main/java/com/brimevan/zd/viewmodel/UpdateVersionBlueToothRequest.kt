/*
 * A suspend function object that builds the Bluetooth version-update request body and returns the
 * service's Response unchanged.
 */
package com.brimevan.zd.viewmodel

import com.google.gson.JsonObject
import com.brimevan.zd.model.Response
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class UpdateVersionBlueToothRequest(
    private val pileNo: String,
    private val materialNo: String,
    private val viewModel: DeviceViewModel
) : suspend () -> Response<Any>{
    override suspend fun invoke(): Response<Any> {
        val jsonObject = JsonObject().apply {
            // pileCode is always added, even when empty, so an empty pileNo gives a body with both
            // pileCode and materialNo.
            addProperty("pileCode", pileNo)
            // without a pile code the material number is sent instead
            if (pileNo.isEmpty())
                addProperty("materialNo", materialNo)
        }
        return viewModel.service.updateVersionBlueTooth(
            jsonObject.toString()
                .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        )
    }
}
