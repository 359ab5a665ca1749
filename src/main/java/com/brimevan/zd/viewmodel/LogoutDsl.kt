/*
 * Wires the logout call into a ViewModelDsl. invoke registers a LogoutRequest through
 * onRequestNew, then a LogoutResponse through onResponseNew, and both use the same
 * DeviceViewModel.
 */
package com.brimevan.zd.viewmodel

import com.brimevan.zd.net.model.ViewModelDsl

internal class LogoutDsl(
    private val viewModel: DeviceViewModel
) : (ViewModelDsl<Any>) -> Unit {

    override fun invoke(apiDSL: ViewModelDsl<Any>) {
        apiDSL.onRequestNew(
            LogoutRequest(
                viewModel = viewModel
            )
        )
        apiDSL.onResponseNew(
            LogoutResponse(
                viewModel = viewModel
            )
        )
    }
}
