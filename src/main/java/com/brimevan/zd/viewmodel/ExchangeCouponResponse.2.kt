package com.brimevan.zd.viewmodel

import com.brimevan.zd.model.Response

/**
 *   @describe 兑换优惠券
 */
internal class ExchangeCouponResponse(
    private val viewModel: IntegralViewModel
) : ((Response<Any>) -> Unit) {

    override fun invoke(it: Response<Any>) {
        // postValue lets this run off the main thread; data is posted unchanged.
        viewModel.exchangeCoupon.postValue(it.data)
    }
}
