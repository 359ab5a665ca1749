/*
 * Configures ViewModelDsl calls that query a transfer result through the onRequestNew and
 * onResponseNew variants. QueryTransferResultDsl wires inline lambdas against DeviceViewModel and
 * posts each outcome to its queryTransferResult LiveData. QueryTransferResultNewDsl gives the same
 * three stages to separate handler objects built for NewDeviceViewModel.
 */
package com.brimevan.zd.viewmodel

import com.google.gson.JsonObject
import com.brimevan.zd.net.model.ViewModelDsl
import com.brimevan.zd.rebuild.model.TransferResultModel
import com.brimevan.zd.rebuild.net.Request

internal class QueryTransferResultDsl(
    private val viewModel: DeviceViewModel
) : (ViewModelDsl<TransferResultModel>) -> Unit {
    override fun invoke(apiDSLNew: ViewModelDsl<TransferResultModel>) {
        apiDSLNew.onRequestNew {
            val jsonObject = JsonObject()
            // The query takes no parameters, so an empty JSON object is wrapped in Request.
            viewModel.serviceNew.queryTransferResult(Request(jsonObject))
        }
        apiDSLNew.onResponseNew {
            viewModel.queryTransferResult.postValue(it.data)
        }
        apiDSLNew.onError {
            // Report the failure through the result model instead of the default error handling
            viewModel.queryTransferResult.postValue(TransferResultModel(true))
            false
        }
    }
}

class QueryTransferResultNewDsl(private val viewModel: NewDeviceViewModel) :
    (ViewModelDsl<TransferResultModel>) -> Unit {
    override fun invoke(apiDsl: ViewModelDsl<TransferResultModel>) {
        // A fresh handler is built for each stage on every invocation, and each handler holds the
        // same view model.
        apiDsl.onRequestNew(QueryTransferResultRequest(viewModel))
        apiDsl.onResponseNew(QueryTransferResultResponse(viewModel))
        apiDsl.onError(QueryTransferResultError(viewModel))
    }
}
