/*
 * Two callbacks handle the coupon exchange result, one for ResponseNew and one for the older
 * Response type. Both post the response data to exchangeCoupon, so observers get the value from
 * either path.
 */
package com.brimevan.zd.viewmodel

import com.brimevan.zd.rebuild.net.ResponseNew
import com.brimevan.zd.model.Response

class ExchangeCouponNewResponse(private val viewModel: IntegralViewModel) : Function1<ResponseNew<Any>, Unit> {

    override fun invoke(it: ResponseNew<Any>) {

        viewModel.exchangeCoupon.postValue(it.data)
    }
}

/**
 *   @describe 兑换优惠券
 */
internal class ExchangeCouponResponse(
    private val viewModel: IntegralViewModel
) : ((Response<Any>) -> Unit) {

    override fun invoke(it: Response<Any>) {
        viewModel.exchangeCoupon.postValue(it.data)
    }
}
