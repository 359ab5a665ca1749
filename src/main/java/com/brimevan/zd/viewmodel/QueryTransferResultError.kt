/*
 * An error handler for the transfer-result query that still gives observers a value when the call
 * fails.
 */
package com.brimevan.zd.viewmodel

import com.brimevan.zd.rebuild.model.TransferResultModel

class QueryTransferResultError(private val viewModel: NewDeviceViewModel) :
    ((Exception) -> Boolean) {
    override fun invoke(it: Exception): Boolean {
        // Every exception posts TransferResultModel(true) and then returns false, whatever the
        // exception type.
        viewModel.queryTransferResult.postValue(TransferResultModel(true))
        return false
    }
}
