/*
 * Sets up the receive list fetch on a ViewModelDsl, pairing ReceiveListRequest with
 * ReceiveListResponse for one view model.
 */
package com.brimevan.zd.viewmodel

import com.brimevan.zd.model.ReceiveList
import com.brimevan.zd.net.model.ViewModelDsl

/**
 *   @describe 获取领取列表
 */
internal class ReceiveListDsl(
    private val viewModel: IntegralViewModel
) : ((ViewModelDsl<List<ReceiveList>>) -> Unit) {
    override fun invoke(apiDsl: ViewModelDsl<List<ReceiveList>>) {
        apiDsl.onRequest(ReceiveListRequest(viewModel))
        // Only request and response handlers are registered here, with no error handler.
        apiDsl.onResponse(ReceiveListResponse(viewModel))
    }
}
