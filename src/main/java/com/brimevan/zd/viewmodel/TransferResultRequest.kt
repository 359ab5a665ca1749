/*
 * Suspends while it queries the transfer result through the view model's serviceNew, sending a
 * Request that wraps an empty JsonObject. It returns the typed response unchanged.
 */
package com.brimevan.zd.viewmodel

import com.google.gson.JsonObject
import com.brimevan.zd.rebuild.model.TransferResultModel
import com.brimevan.zd.rebuild.net.Request
import com.brimevan.zd.rebuild.net.ResponseNew

internal class TransferResultRequest(
    private val viewModel: LoginViewModel
) {
    suspend operator fun invoke(): ResponseNew<TransferResultModel> {
        return viewModel.serviceNew.queryTransferResult(
            Request(
                JsonObject()
            )
        )
    }
}
