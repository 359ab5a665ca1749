/*
 * Connects the new-service coupon list request and response through onRequestNew and
 * onResponseNew, so the fetched list reaches the view model's couponList.
 */
package com.brimevan.zd.viewmodel

import com.brimevan.zd.model.CouponBean
import com.brimevan.zd.net.model.ViewModelDsl

class CouponListNewDsl(private val viewModel: IntegralViewModel) : Function1<ViewModelDsl<List<CouponBean>>, Unit> {

    override fun invoke(apiDSLNew: ViewModelDsl<List<CouponBean>>) {
        apiDSLNew.onRequestNew(CouponListNewRequest(viewModel))
        apiDSLNew.onResponseNew(CouponListNewResponse(viewModel))
    }
}
