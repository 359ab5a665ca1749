/*
 * Callback that forwards the data of a new-style coupon list response to the view model's
 * couponList with postValue.
 */
package com.brimevan.zd.viewmodel

import com.brimevan.zd.model.CouponBean
import com.brimevan.zd.rebuild.net.ResponseNew

class CouponListNewResponse(private val viewModel: IntegralViewModel) : Function1<ResponseNew<List<CouponBean>>, Unit> {

    override fun invoke(it: ResponseNew<List<CouponBean>>) {

        viewModel.couponList.postValue(it.data)
    }
}
