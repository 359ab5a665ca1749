/*
 * Registers a page-view count call on a ViewModelDsl<Any>. A PageViewCountRequest carrying
 * operationStep and channel goes to onRequest, and the shared PageViewCountResponse object, which
 * ignores the result, goes to onResponse.
 */
package com.brimevan.zd.viewmodel

import com.brimevan.zd.net.model.ViewModelDsl

internal class PageViewCountDsl(
    private val operationStep: Int,
    private val channel: Int,
    private val viewModel: DeviceViewModel
) : (ViewModelDsl<Any>) -> Unit {

    override fun invoke(apiDSL: ViewModelDsl<Any>) {
        apiDSL.onRequest(
            PageViewCountRequest(
                operationStep = operationStep,
                channel = channel,
                viewModel = viewModel
            )
        )
        apiDSL.onResponse(
            PageViewCountResponse
        )
    }
}
