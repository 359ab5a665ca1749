/*
 * Fills a ViewModelDsl for the code request for a phone number. The request step sends a fixed
 * corpNo and the given userPhone as a JSON body through the view model's service, and the response
 * step hands the returned flag to getCodeSuccess.
 */
package com.brimevan.zd.viewmodel

import com.google.gson.JsonObject
import com.brimevan.zd.model.GetCodeResult
import com.brimevan.zd.net.model.ViewModelDsl
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

internal class GetCodeBlock(private val userPhone: String,private val viewModel: LoginViewModel):Function1<ViewModelDsl<GetCodeResult>,Unit> {

    override fun invoke(apiDSL: ViewModelDsl<GetCodeResult>) {
        apiDSL.run {
            onRequest {
                val json = JsonObject()
                /**
                 * 企业编号
                 */
                json.addProperty("corpNo", "CO1524100773815")
                /**
                 * 电话号码
                 */
                json.addProperty("userPhone", userPhone)
                val body = json.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                viewModel.service.getCode(body)
            }
            onResponse {
                // A response without a data object posts null rather than false.
                viewModel.getCodeSuccess.postValue(it.data?.flag)
            }
        }
    }
}
