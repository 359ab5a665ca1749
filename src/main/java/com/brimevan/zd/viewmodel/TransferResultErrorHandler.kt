/*
 * On any exception, posts a TransferResultModel built with true to queryTransferResult and returns
 * false.
 */
package com.brimevan.zd.viewmodel

import com.brimevan.zd.rebuild.model.TransferResultModel

internal class TransferResultErrorHandler(
    private val viewModel: LoginViewModel
) : (Exception) -> Boolean {

    override fun invoke(it: Exception): Boolean {
        viewModel.queryTransferResult.postValue(TransferResultModel(true))
        return false
    }
}
