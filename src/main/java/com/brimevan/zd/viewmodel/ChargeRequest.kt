/*
 * Starts or stops charging on one pile: both paths send corpNo, port, pileCode, pileType and
 * versionFlag as JSON, and the flag picks the endpoint and any extra fields.
 */
package com.brimevan.zd.viewmodel

import com.google.gson.JsonObject
import com.brimevan.zd.model.FlagResult
import com.brimevan.zd.model.Response
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

internal suspend fun ChargeRequest(pileCode: String, model: DeviceViewModel, flag: Int): Response<FlagResult> {
            val jsonObject = JsonObject()
            jsonObject.addProperty("corpNo", "CO1524100773815")
            jsonObject.addProperty("port","1")
            jsonObject.addProperty("pileCode",pileCode)
            jsonObject.addProperty("pileType","01")
            jsonObject.addProperty("versionFlag","5")
            // The flag is stored on the model before the request is sent, so it is set even if the
            // call fails.
            model.mFlag = flag
            // flag 0 starts charging, any other value stops it
            return if (flag == 0) {
                // For example, flag 0 adds chargeMode "1" and source "02" and calls goChargeOn,
                // while flag 1 sends only the five shared fields to goChargeOff.
                jsonObject.addProperty("chargeMode", "1")
                jsonObject.addProperty("source", "02")
                model.service.goChargeOn(jsonObject.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()))
            } else {
                model.service.goChargeOff(jsonObject.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()))
            }
}
