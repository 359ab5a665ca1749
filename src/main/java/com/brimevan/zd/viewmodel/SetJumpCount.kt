/*
 * Posts a jump-count value as a one-field JSON body through apiDSL. Unlike the pile setters, it
 * sends no pileCode and leaves the response unhandled.
 */
package com.brimevan.zd.viewmodel

import com.google.gson.JsonObject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * 设置跳变次数
 */
fun DeviceViewModel.setJumpCount(configVal: Int) =
    apiDSL<Any> {
        onRequest {
            val json = JsonObject()
            json.addProperty("configVal", configVal)
            val param =
                json.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            service.setJumpCount(param)
        }
        onResponse {
        }
    }
