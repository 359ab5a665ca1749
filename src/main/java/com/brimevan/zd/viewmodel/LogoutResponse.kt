/*
 * Forwards only the success field of a logout ResponseNew to viewModel.logout through postValue;
 * nothing else in the response is read.
 */
package com.brimevan.zd.viewmodel

import com.brimevan.zd.rebuild.net.ResponseNew

internal class LogoutResponse(
    private val viewModel: DeviceViewModel
) : (ResponseNew<Any>) -> Unit {

    override fun invoke(it: ResponseNew<Any>) {
        viewModel.logout.postValue(
            it.success
        )
    }
}
