/*
 * Sends a page-exposure report for one point code through the view model's service and returns
 * nothing to the caller.
 */
package com.brimevan.zd.viewmodel

import com.google.gson.JsonObject

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class ReportAiPointRequest(private val pointCode: String, private val viewModel: NewDeviceViewModel) : suspend () -> Unit {
    override suspend fun invoke() {
        // Any exception thrown while building or sending the report is swallowed, so a failed
        // report never reaches the caller.
        try {
            val jsonObject = JsonObject()
            jsonObject.addProperty("pointCode", pointCode)
            // The body is a JSON object with a single field, so pointCode "A1" is sent as
            // {"pointCode":"A1"} with a UTF-8 application/json media type.
            val requestBody =
                jsonObject.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            viewModel.service.pageExposureReport(requestBody)
        } catch (_: Exception) {
        }
    }
}
