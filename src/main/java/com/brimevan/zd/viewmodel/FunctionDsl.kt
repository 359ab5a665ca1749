/*
 * Two setups for fetching the function list. FunctionDsl uses LoginViewModel's service with a JSON
 * body that carries only corpNo, then caches the list in MMKV and broadcasts functionUpdated.
 * FunctionNewDsl uses NewDeviceViewModel's serviceNew with an empty Request and hands the list to
 * functionSuccess.
 */
package com.brimevan.zd.viewmodel

import com.blankj.utilcode.util.GsonUtils
import com.google.gson.JsonObject
import com.jeremyliao.liveeventbus.LiveEventBus
import com.brimevan.zd.model.FunctionBean
import com.brimevan.zd.net.model.ViewModelDsl
import com.brimevan.zd.rebuild.net.Request
import com.brimevan.zd.utils.MMKVUtil
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class FunctionDsl(
    private val viewModel: LoginViewModel
) :
    (ViewModelDsl<List<FunctionBean>>) -> Unit {
    override fun invoke(apiDSL: ViewModelDsl<List<FunctionBean>>) {
        apiDSL.onRequest {
            val jsonObject = JsonObject()
            jsonObject.addProperty("corpNo", "CO1524100773815")
            viewModel.service.function(
                jsonObject.toString()
                    .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            )
        }
        apiDSL.onResponse {
            // The list is stored as JSON under FUNCTION_BEAN before the event is posted, so
            // listeners reacting to functionUpdated can read the fresh list from MMKV.
            MMKVUtil.encode("FUNCTION_BEAN", GsonUtils.toJson(it.data))
            LiveEventBus.get<Boolean>("functionUpdated").post(true)
        }
    }
}

//网络请求
class FunctionNewDsl(private val model: NewDeviceViewModel) :(ViewModelDsl<List<FunctionBean>>) -> Unit {
    override fun invoke(apiDSL: ViewModelDsl<List<FunctionBean>>) {
        apiDSL.onRequestNew {
            model.serviceNew.function(Request())
        }
        apiDSL.onResponseNew {
            // postValue can be called from any thread; observers receive the list on the main
            // thread.
            model.functionSuccess.postValue(it.data)
        }
    }

}
