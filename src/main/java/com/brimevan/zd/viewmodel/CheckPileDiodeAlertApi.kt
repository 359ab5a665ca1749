/*
 * Configures a ViewModelDsl call that runs checkPileDiodeAlertRequest for the view model and posts
 * the response data to getStatus.
 */
package com.brimevan.zd.viewmodel

import com.brimevan.zd.net.model.ViewModelDsl

internal class CheckPileDiodeAlertApi(
    private val viewModel: DeviceViewModel
) : (ViewModelDsl<Any>) -> Unit {

    override fun invoke(apiDSL: ViewModelDsl<Any>) {
        apiDSL.onRequest {
            checkPileDiodeAlertRequest(viewModel)
        }
        apiDSL.onResponse {
            viewModel.getStatus.postValue(it.data)
        }
    }
}
