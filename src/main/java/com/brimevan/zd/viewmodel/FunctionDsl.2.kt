package com.brimevan.zd.viewmodel

import com.brimevan.zd.model.FunctionBean
import com.brimevan.zd.net.model.ViewModelDsl
import com.brimevan.zd.rebuild.net.Request

//网络请求
class FunctionDsl(private val model: NewDeviceViewModel) :(ViewModelDsl<List<FunctionBean>>) -> Unit {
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
