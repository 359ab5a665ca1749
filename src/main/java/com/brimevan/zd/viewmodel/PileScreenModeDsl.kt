/*
 * Asks the service for the screen mode of the pile whose code was last saved under "pileCode",
 * then posts the untyped result to getStatus.
 */
package com.brimevan.zd.viewmodel

import com.google.gson.JsonObject
import com.brimevan.zd.net.model.ViewModelDsl
import com.brimevan.zd.utils.MMKVUtil
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class PileScreenModeDsl(
    private val viewModel: DeviceViewModel
) : (ViewModelDsl<Any>) -> Unit {
    override fun invoke(apiDSL: ViewModelDsl<Any>) {
        apiDSL.onRequest {
            val jsonObject = JsonObject()
            // This relies on a pile-detail response having stored the code first; if that response
            // cleared the key, the cleared value is what gets sent.
            val s = MMKVUtil.decodeString("pileCode")
            jsonObject.addProperty("pileCode", s)

            val body =
                jsonObject.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            viewModel.service.getPileScreenMode(body)
        }
        apiDSL.onResponse {
            viewModel.getStatus.postValue(it.data)
        }
    }

}
