/*
 * Configures a ViewModelDsl call for CurrentVersionBean. Its request step sends pileNo and
 * materialNo as a JSON body to the view model's service. Its response step forwards the returned
 * data to the view model's getCurrentVersion holder.
 */
package com.brimevan.zd.viewmodel

import com.google.gson.JsonObject
import com.brimevan.zd.model.CurrentVersionBean
import com.brimevan.zd.net.model.ViewModelDsl

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

internal class CurrentVersionApiDsl (private val pileNo : String,
                                     private val materialNo: String,
                                     private val viewModel: DeviceViewModel)  : Function1<ViewModelDsl<CurrentVersionBean>, Unit>{
    override fun invoke(apiDSL: ViewModelDsl<CurrentVersionBean>) {
        apiDSL.onRequest {
            val jsonObject = JsonObject()
            // The JSON key is pileCode, so the constructor's pileNo value is sent under pileCode,
            // while materialNo keeps its own name.
            jsonObject.addProperty("pileCode",pileNo)
            jsonObject.addProperty("materialNo",materialNo)
            val body = jsonObject.toString()
                .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            viewModel.service.getCurrentVersion(body)
        }
        apiDSL.onResponse {
            viewModel.getCurrentVersion.postValue(it.data)
        }
    }
}
