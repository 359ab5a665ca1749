package com.brimevan.zd.viewmodel

import com.brimevan.zd.model.AuthorizeBean
import com.brimevan.zd.model.ConfirmResultBean
import com.brimevan.zd.net.model.ViewModelDsl
import com.brimevan.zd.rebuild.net.Request

internal class ConfirmAuthApi(
    private val viewModel: DeviceViewModel,
    private val authorizeBean: AuthorizeBean
) : (ViewModelDsl<ConfirmResultBean>) -> Unit {

    override fun invoke(apiDSLNew: ViewModelDsl<ConfirmResultBean>) {
        // This API uses the onRequestNew/onResponseNew pair and wraps the bean in Request instead
        // of building a JSON body.
        apiDSLNew.onRequestNew {
            viewModel.service.confirmAuth(Request(authorizeBean))
        }
        apiDSLNew.onResponseNew {
            // The result goes to confirmAuthSuccess, which is kept apart from confirmScanSuccess.
            viewModel.confirmAuthSuccess.postValue(it.data)
        }
    }
}
