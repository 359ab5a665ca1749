/*
 * Builds and sends a charge plan for one pile, then signals the view model. On request it packs
 * the constructor strings into a JSON object, with a fixed corpNo and gun port 1, and passes it to
 * the service's chargePlan. On response it posts true to planSuccess and then calls
 * booleanHadIntegral with "03".
 */
package com.brimevan.zd.viewmodel

import com.google.gson.JsonObject
import com.brimevan.zd.net.model.ViewModelDsl
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

internal class ChargePlanDsl(
    private val pileCode: String,
    private val startChargeTime: String,
    private val endChargeTime: String,
    private val chargeTypeCode: String,
    private val repeatTypeCode: String,
    private val onOff: String,
    private val chargeNow: String,
    private val viewModel: DeviceViewModel,
) : Function1<ViewModelDsl<Any>, Unit> {
    override fun invoke(apiDSL: ViewModelDsl<Any>) {
        apiDSL.onRequest {
            val jsonObject = JsonObject()
            jsonObject.addProperty("corpNo", "CO1524100773815")
            jsonObject.addProperty("pileCode", pileCode)
            jsonObject.addProperty("gunPort", "1")
            // "start now" and "stop when full" are sent as 00:00
            jsonObject.addProperty("startChargeTime", if (startChargeTime == "即刻开始" || startChargeTime == "立即开始") "00:00" else startChargeTime)
            // Any other start or end value, such as a time picked by the user, is sent as given
            // with no format check.
            jsonObject.addProperty("endChargeTime", if (endChargeTime == "充满即止") "00:00" else endChargeTime)
            jsonObject.addProperty("chargeTypeCode", chargeTypeCode)
            jsonObject.addProperty("repeatTypeCode", repeatTypeCode)
            jsonObject.addProperty("onOff", onOff)
            jsonObject.addProperty("chargeNow", chargeNow)

            val body = jsonObject.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

            viewModel.service.chargePlan(body)
        }
        apiDSL.onResponse {
            // The response payload is never read, so observers learn only that the call succeeded,
            // not what it returned.
            viewModel.planSuccess.postValue(true)
            viewModel.booleanHadIntegral("03")
        }
    }
}
