package com.brimevan.zd.viewmodel

import com.brimevan.zd.model.ConfirmResultBean
import com.brimevan.zd.net.model.ViewModelDsl
import com.brimevan.zd.rebuild.net.Request

internal class ConfirmAuthApi(
    private val viewModel: DeviceViewModel,
    private val request: Request<Any>
) : (ViewModelDsl<ConfirmResultBean>) -> Unit {

    override fun invoke(apiDSLNew: ViewModelDsl<ConfirmResultBean>) {
        // This API uses the onRequestNew/onResponseNew pair and sends the caller's Request, with
        // its accessType, instead of building a JSON body.
        apiDSLNew.onRequestNew {
            viewModel.service.confirmAuth(request)
        }
        apiDSLNew.onResponseNew {
            // The result goes to confirmAuthSuccess, which is kept apart from confirmScanSuccess.
            viewModel.confirmAuthSuccess.postValue(it.data)
        }
    }
}
