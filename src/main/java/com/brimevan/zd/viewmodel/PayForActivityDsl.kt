/*
 * Registers the activity payment call on a ViewModelDsl<PaymentResult>. A PayForActivityRequest
 * for the given id goes to onRequest, and a PayForActivityResponse that posts the result goes to
 * onResponse.
 */
package com.brimevan.zd.viewmodel

import com.brimevan.zd.model.PaymentResult
import com.brimevan.zd.net.model.ViewModelDsl

internal class PayForActivityDsl(
    private val id: String,
    private val viewModel: DeviceViewModel
) : (ViewModelDsl<PaymentResult>) -> Unit {

    override fun invoke(apiDSL: ViewModelDsl<PaymentResult>) {
        apiDSL.onRequest(
            PayForActivityRequest(
                id = id,
                viewModel = viewModel
            )
        )
        apiDSL.onResponse(
            PayForActivityResponse(
                viewModel = viewModel
            )
        )
    }
}
