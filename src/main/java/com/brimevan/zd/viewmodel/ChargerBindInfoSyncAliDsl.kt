/*
 * Sends the pile code stored in MMKV under the key pileCode to the service's
 * chargerBindInfoSyncAli. The response handler does nothing, so the caller sees no result from
 * this call.
 */
package com.brimevan.zd.viewmodel

import com.google.gson.JsonObject
import com.brimevan.zd.net.model.ViewModelDsl
import com.brimevan.zd.utils.MMKVUtil
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

internal class ChargerBindInfoSyncAliDsl(private val viewModel: DeviceViewModel): Function1<ViewModelDsl<Any>,Unit> {
    override fun invoke(apiDSL: ViewModelDsl<Any>) {
        apiDSL.onRequest {
            val body =
                JsonObject().apply {
                    // The code is read when the request block runs, not when the DSL is built, so
                    // a later save is still picked up.
                    addProperty("pileCode", MMKVUtil.decodeString("pileCode"))
                }.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            viewModel.service.chargerBindInfoSyncAli(body)
        }
        apiDSL.onResponse {
            // the result is not used
        }
    }
}
