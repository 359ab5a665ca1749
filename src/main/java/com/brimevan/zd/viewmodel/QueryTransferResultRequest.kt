/*
 * A suspending request that asks the view model's serviceNew for the transfer result.
 */
package com.brimevan.zd.viewmodel

import com.google.gson.JsonObject
import com.brimevan.zd.rebuild.model.TransferResultModel
import com.brimevan.zd.rebuild.net.Request
import com.brimevan.zd.rebuild.net.ResponseNew

class QueryTransferResultRequest(private val viewModel: NewDeviceViewModel) : suspend () -> ResponseNew<TransferResultModel> {
    override suspend fun invoke(): ResponseNew<TransferResultModel> {
        // Nothing is added to this object, so the call is sent with an empty JSON body wrapped in
        // Request.
        val jsonObject = JsonObject()
        return viewModel.serviceNew.queryTransferResult(Request(jsonObject))
    }
}
