/*
 * Posts the response's data, which may be null, to viewModel.payForActivityOrderPlatformWithHold;
 * the rest of the response is not read.
 */
package com.brimevan.zd.viewmodel

import com.brimevan.zd.model.PaymentResult
import com.brimevan.zd.model.Response

internal class PayForActivityResponse(
    private val viewModel: DeviceViewModel
) : (Response<PaymentResult>) -> Unit {

    override fun invoke(it: Response<PaymentResult>) {
        viewModel.payForActivityOrderPlatformWithHold.postValue(
            it.data
        )
    }
}
