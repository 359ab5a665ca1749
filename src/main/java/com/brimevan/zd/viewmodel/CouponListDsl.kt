/*
 * Connects the older coupon list request and response to a ViewModelDsl, and both are bound to the
 * same IntegralViewModel.
 */
package com.brimevan.zd.viewmodel

import com.brimevan.zd.model.CouponBean
import com.brimevan.zd.net.model.ViewModelDsl

class CouponListDsl(private val viewModel: IntegralViewModel) : Function1<ViewModelDsl<List<CouponBean>>, Unit> {

    override fun invoke(apiDSL: ViewModelDsl<List<CouponBean>>) {
        apiDSL.onRequest(CouponListRequest(viewModel))
        apiDSL.onResponse(CouponListResponse(viewModel))
    }
}
