/*
 * Callback for the older coupon list response that posts its data to couponList, the same LiveData
 * the new-style path fills.
 */
package com.brimevan.zd.viewmodel

import com.brimevan.zd.model.CouponBean
import com.brimevan.zd.model.Response

class CouponListResponse(private val viewModel: IntegralViewModel) : Function1<Response<List<CouponBean>>, Unit> {

    override fun invoke(it: Response<List<CouponBean>>) {

        viewModel.couponList.postValue(it.data)
    }
}
