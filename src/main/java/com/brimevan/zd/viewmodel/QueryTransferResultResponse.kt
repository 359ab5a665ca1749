/*
 * A success handler that posts the response's data to queryTransferResult, the same LiveData that
 * QueryTransferResultError posts to on failure.
 */
package com.brimevan.zd.viewmodel

import com.brimevan.zd.rebuild.model.TransferResultModel
import com.brimevan.zd.rebuild.net.ResponseNew

class QueryTransferResultResponse(private val viewModel: NewDeviceViewModel) : (ResponseNew<TransferResultModel>)
-> Unit {
    override fun invoke(it: ResponseNew<TransferResultModel>) {
        viewModel.queryTransferResult.postValue(it.data)
    }
}
