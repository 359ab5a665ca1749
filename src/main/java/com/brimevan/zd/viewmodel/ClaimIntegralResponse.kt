/*
 * Callback that posts only the response's success flag to the view model's receive LiveData.
 */
package com.brimevan.zd.viewmodel

import com.brimevan.zd.rebuild.net.ResponseNew

class ClaimIntegralResponse(private val viewModel: IntegralViewModel) : Function1<ResponseNew<Any>, Unit> {

    override fun invoke(it: ResponseNew<Any>) {
        viewModel.receive.postValue(it.success)
    }
}
