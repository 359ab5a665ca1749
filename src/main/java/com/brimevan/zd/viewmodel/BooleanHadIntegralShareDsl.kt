/*
 * Wires the first-time integral check through the onRequest and onResponse hooks, not the New
 * variants. The request sends integralProcess to the older service, and the response handler uses
 * the same value to decide on the dialog.
 */
package com.brimevan.zd.viewmodel

import com.brimevan.zd.model.FirstIntegral
import com.brimevan.zd.net.model.ViewModelDsl

/**
 * @desc 是否首次
 */
class BooleanHadIntegralShareDsl(
    private val integralProcess: String,
    private val viewModel: FriendViewModel
) : (ViewModelDsl<FirstIntegral>) -> Unit{
    override fun invoke(apiDSL: ViewModelDsl<FirstIntegral>) {
        val request = BooleanHadIntegralShareRequest(integralProcess, viewModel)
        apiDSL.onRequest( request::invoke)
        apiDSL.onResponse ( BooleanHadIntegralShareResponse(integralProcess))
    }
}
