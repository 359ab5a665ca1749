/*
 * Two ways to unbind a charging pile. UnBindPileDsl sends a fixed corpNo and the stored pile code
 * through DeviceViewModel's service; on success it clears the stored code and posts true to
 * unBindSuccess. UnBindPileNewDsl hands both halves to UnBindPileRequest and UnBindPileResponse
 * objects on a NewDeviceViewModel.
 */
package com.brimevan.zd.viewmodel

import com.google.gson.JsonObject
import com.brimevan.zd.net.model.ViewModelDsl
import com.brimevan.zd.utils.MMKVUtil
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

/***
 * 解绑充电桩 dsl
 * **/
class UnBindPileDsl(private val viewModel: DeviceViewModel) : (ViewModelDsl<Any>) -> Unit {
    override fun invoke(apiDSL: ViewModelDsl<Any>) {
        apiDSL.onRequest {
            val jsonObject = JsonObject().apply {
                addProperty(
                    "corpNo",
                    "CO1524100773815"
                )
                addProperty("pileCode", MMKVUtil.decodeString("pileCode"))
            }
           viewModel.service.unBindPile(
                jsonObject.toString()
                    .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            )
        }
        apiDSL.onResponse {
            // The stored pile code is overwritten before the post, so it has already changed by
            // the time unBindSuccess observers run.
            MMKVUtil.encode("pileCode", "")
            viewModel.unBindSuccess.postValue(true)
        }
    }
}

class UnBindPileNewDsl(
    private val chargePointId: String,
    private val isMaster: Boolean,
    private val viewModel: NewDeviceViewModel,
) : (ViewModelDsl<Any>) -> Unit {

    override fun invoke(dsl: ViewModelDsl<Any>) {
        // chargePointId and isMaster go only to the request; the response handler gets just the
        // view model.
        dsl.onRequestNew(UnBindPileRequest(chargePointId, isMaster, viewModel))
        dsl.onResponseNew(UnBindPileResponse(viewModel))
    }
}
