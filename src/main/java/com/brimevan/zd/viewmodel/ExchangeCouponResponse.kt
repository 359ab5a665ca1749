package com.brimevan.zd.viewmodel

import com.brimevan.zd.rebuild.net.ResponseNew

class ExchangeCouponResponse(private val viewModel: IntegralViewModel) : Function1<ResponseNew<Any>, Unit> {

    override fun invoke(it: ResponseNew<Any>) {

        // The data is posted to exchangeCoupon unchanged, whatever its type.
        viewModel.exchangeCoupon.postValue(it.data)
    }
}
