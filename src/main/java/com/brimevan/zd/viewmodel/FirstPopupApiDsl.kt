/*
 * Configures an untyped call whose request step calls service.firstPopup with no arguments and
 * whose response step posts the returned data to viewModel.firstPopup.
 */
package com.brimevan.zd.viewmodel

import com.brimevan.zd.net.model.ViewModelDsl

internal class FirstPopupApiDsl (private val viewModel: DeviceViewModel) : Function1<ViewModelDsl<Any>, Unit> {
    override fun invoke(apiDSL: ViewModelDsl<Any>) {
        apiDSL.onRequest {
            viewModel.service.firstPopup()
        }
        apiDSL.onResponse {
            viewModel.firstPopup.postValue(it.data)
        }
    }
}
