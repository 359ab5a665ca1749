/*
 * Requests the private pile list for one fixed corporation number, sent as a JSON body, and posts
 * the returned data to the view model's pileList.
 */
package com.brimevan.zd.viewmodel

import com.google.gson.JsonObject
import com.brimevan.zd.model.PrivatePileBean
import com.brimevan.zd.net.model.ViewModelDsl
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class PileListDsl(
    private val viewModel: DeviceViewModel
) : (ViewModelDsl<PrivatePileBean>) -> Unit {
    override fun invoke(apiDSL: ViewModelDsl<PrivatePileBean>) {
        apiDSL.onRequest {
            val jsonObject = JsonObject()
            jsonObject.addProperty("corpNo", "CO1524100773815")
            // All values go out as JSON strings, and page size 100 with page 0 asks for one page
            // of up to 100 entries per call.
            jsonObject.addProperty("pageSize", "100")
            jsonObject.addProperty("pageNum", "0")
            val body =
                jsonObject.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            viewModel.service.pileList(body)
        }
        apiDSL.onResponse {
            viewModel.pileList.postValue(it.data)
        }
    }

}
