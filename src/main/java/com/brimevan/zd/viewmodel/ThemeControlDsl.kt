/*
 * Builds the theme-control call on a ViewModelDsl. The request is a JSON body made from the stored
 * pile code and the constructor's type and value, sent through the view model's service. The
 * response's data is posted to setPowerSuccess.
 */
package com.brimevan.zd.viewmodel

import com.google.gson.JsonObject
import com.brimevan.zd.model.FlagResult
import com.brimevan.zd.net.model.ViewModelDsl
import com.brimevan.zd.utils.MMKVUtil
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class ThemeControlDsl(
    private val paramType: String,
    private val paramValue: Int,
    private val viewModel: DeviceViewModel
) : (ViewModelDsl<FlagResult>) -> Unit {
    override fun invoke(apiDSL: ViewModelDsl<FlagResult>) {
        apiDSL.onRequest{
            val jsonObject = JsonObject().apply {
                // The pile code is read from MMKV when the request block runs, not when this
                // object is built.
                addProperty("pileCode", MMKVUtil.decodeString("pileCode"))
                addProperty("paramType", paramType)
                // only type "01" carries a value
                if (paramType == "01"){
                    addProperty("paramValue", paramValue)
                }
            }
            viewModel.service.themeControl(
                jsonObject.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            )
        }
        apiDSL.onResponse {
            viewModel.setPowerSuccess.postValue(it.data)
        }
    }

}
