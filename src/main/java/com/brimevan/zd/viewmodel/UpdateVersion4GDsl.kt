/*
 * Requests a 4G version update for one pile number and reports the outcome through the view
 * model's updateVersion4G LiveData, posting the response data on success.
 */
package com.brimevan.zd.viewmodel

import com.google.gson.JsonObject
import com.brimevan.zd.model.FlagResult
import com.brimevan.zd.net.model.ViewModelDsl
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class UpdateVersion4GDsl(
    private val pileNo: String,
    private val viewModel: DeviceViewModel
) : (ViewModelDsl<FlagResult>) -> Unit{
    override fun invoke(apiDSL: ViewModelDsl<FlagResult>) {
        apiDSL.onRequest {
            val jsonObject = JsonObject().apply {
                addProperty("pileNo", pileNo)
            }
            viewModel.service.updateVersion4G(
                jsonObject.toString()
                    .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            )
        }
        apiDSL.onResponse {
            viewModel.updateVersion4G.postValue(it.data)
        }
        apiDSL.onError {
            // Failures are posted as a FlagResult with false and the error message text, so
            // observers get the same result type either way; a null message becomes the string
            // "null".
            viewModel.updateVersion4G.postValue(FlagResult(false, it.message.toString()))
            return@onError false
        }
    }

}
