/*
 * Sets up a coupon exchange through the DSL's newer request and response hooks, binding the coupon
 * number and view model.
 */
package com.brimevan.zd.viewmodel

import com.brimevan.zd.net.model.ViewModelDsl

/**
 *   @describe 兑换优惠券
 */
internal class ExchangeCouponNewDsl(
    private val couponNo: String,
    private val viewModel: IntegralViewModel
) : ((ViewModelDsl<Any>) -> Unit) {
    override fun invoke(apiDslNew: ViewModelDsl<Any>) {
        apiDslNew.onRequestNew(ExchangeCouponNewRequest(couponNo, viewModel))
        apiDslNew.onResponseNew(ExchangeCouponNewResponse(viewModel))
        // Registered with the plain onError hook, and it is the same error handler
        // ExchangeCouponDsl uses.
        apiDslNew.onError(ExchangeCouponError)
    }
}
