/*
 * Sets up a coupon exchange on a ViewModelDsl by registering request, response and error handlers
 * for the given coupon number and view model.
 */
package com.brimevan.zd.viewmodel

import com.brimevan.zd.net.model.ViewModelDsl

/**
 *   @describe 兑换优惠券
 */
internal class ExchangeCouponDsl(
    private val couponNo: String,
    private val viewModel: IntegralViewModel
) : ((ViewModelDsl<Any>) -> Unit) {
    override fun invoke(apiDsl: ViewModelDsl<Any>) {
        apiDsl.onRequest(ExchangeCouponRequest(couponNo, viewModel))
        apiDsl.onResponse(ExchangeCouponResponse(viewModel))
        // The error handler is passed as is rather than built per call.
        apiDsl.onError(ExchangeCouponError)
    }
}
