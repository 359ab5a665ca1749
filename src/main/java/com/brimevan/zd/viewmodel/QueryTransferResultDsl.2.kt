package com.brimevan.zd.viewmodel

import com.brimevan.zd.net.model.ViewModelDsl
import com.brimevan.zd.rebuild.model.TransferResultModel

class QueryTransferResultDsl(private val viewModel: NewDeviceViewModel) :
    (ViewModelDsl<TransferResultModel>) -> Unit {
    override fun invoke(apiDsl: ViewModelDsl<TransferResultModel>) {
        apiDsl.onRequestNew(QueryTransferResultRequest(viewModel))
        apiDsl.onResponseNew(QueryTransferResultResponse(viewModel))
        // Unlike the other Dsl classes, failures here become a posted TransferResultModel.
        apiDsl.onError(QueryTransferResultError(viewModel))
    }
}
