/*
 * Suspends while service.getSumIntegralCount runs, sending an empty JSON object as a UTF-8 JSON
 * request body, and returns that call's result.
 */
package com.brimevan.zd.viewmodel

import com.google.gson.JsonObject

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

internal suspend fun sumIntegralCountRequest(
    model: IntegralViewModel
) = model.service.getSumIntegralCount(
    JsonObject().toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
)
