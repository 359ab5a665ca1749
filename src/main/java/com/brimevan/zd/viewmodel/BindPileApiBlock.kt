/*
 * Sends a pile bind request: onRequest builds a JSON body from the four constructor strings plus
 * fixed corporation, name, connection and channel fields, and passes it to the service's bindPile
 * method. onResponse first posts the returned BindBean to bindSuccess, then calls the view model's
 * booleanHadIntegralShare with "00".
 */
package com.brimevan.zd.viewmodel

import com.google.gson.JsonObject
import com.brimevan.zd.model.BindBean
import com.brimevan.zd.net.model.ViewModelDsl
import kotlin.jvm.internal.Lambda
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

internal class BindPileApiBlock(
    private val pileCode: String,
    private val pileMacId: String,
    private val imei: String,
    private val materialNo: String,
    private val model: DeviceViewModel
) : Lambda<Unit>(1), Function1<ViewModelDsl<BindBean>, Unit> {
    override fun invoke(apiDSL: ViewModelDsl<BindBean>) = apiDSL.run {
        onRequest {
            val jsonObject = JsonObject()
            // corpNo, pileName, both connection fields and both bind channel fields are constants,
            // so only code, pileMacId, imei and materialNo change from call to call.
            jsonObject.addProperty("corpNo", "CO1524100773815")
            jsonObject.addProperty("code", pileCode)
            jsonObject.addProperty("pileName", "我的泽远桩")
            jsonObject.addProperty("connectWay", "01")
            jsonObject.addProperty("connectWayName", "4g")
            jsonObject.addProperty("pileMacId", pileMacId)
            jsonObject.addProperty("imei", imei)
            jsonObject.addProperty("materialNo", materialNo)
            jsonObject.addProperty("bindChannelName", "泽远")
            jsonObject.addProperty("bindChannelStatus", "01")
            val requestBody = jsonObject.toString().toRequestBody(
                "application/json; charset=utf-8".toMediaTypeOrNull()
            )
            model.service.bindPile(requestBody)
        }
        onResponse {
            model.bindSuccess.postValue(it.data)
            // This call sits inside onResponse, so it runs after bindSuccess has been posted and
            // is never reached from the request step.
            model.booleanHadIntegralShare("00")
        }
    }
}
