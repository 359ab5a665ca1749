/*
 * Fetches the function list through serviceNew with an empty Request, then caches it in MMKV and
 * posts functionUpdated. It handles the result the same way as FunctionDsl but uses the
 * onRequestNew/onResponseNew path.
 */
package com.brimevan.zd.viewmodel

import com.blankj.utilcode.util.GsonUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.brimevan.zd.model.FunctionBean
import com.brimevan.zd.net.model.ViewModelDsl
import com.brimevan.zd.rebuild.net.Request
import com.brimevan.zd.utils.MMKVUtil

class FunctionRebuildDsl(
    private val viewModel: LoginViewModel
) :
    (ViewModelDsl<List<FunctionBean>>) -> Unit {
    override fun invoke(apiDSLNew: ViewModelDsl<List<FunctionBean>>) {
        apiDSLNew.onRequestNew {
            viewModel.serviceNew.function(Request())
        }
        apiDSLNew.onResponseNew {
            // Encoding comes first so that functionUpdated listeners read the new list.
            MMKVUtil.encode("FUNCTION_BEAN", GsonUtils.toJson(it.data))
            LiveEventBus.get<Boolean>("functionUpdated").post(true)
        }
    }
}
