/*
 * Posts the response's data to the view model's queryTransferResult LiveData. No other field of
 * the response is read.
 */
package com.brimevan.zd.viewmodel

import com.brimevan.zd.rebuild.model.TransferResultModel
import com.brimevan.zd.rebuild.net.ResponseNew

internal class TransferResultSuccessHandler(
    private val viewModel: LoginViewModel
) : (ResponseNew<TransferResultModel>) -> Unit {

    override fun invoke(it: ResponseNew<TransferResultModel>) {
        viewModel.queryTransferResult.postValue(it.data)
    }
}
