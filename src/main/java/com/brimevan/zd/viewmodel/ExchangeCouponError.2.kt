package com.brimevan.zd.viewmodel

import com.brimevan.zd.view.widget.ProgressDialogUtil

/**
 *   @describe 兑换优惠券
 */
internal object ExchangeCouponError : ((Exception) -> Boolean?) {
    override fun invoke(it: Exception): Boolean? {
        // Any failure closes the progress dialog before false is returned.
        ProgressDialogUtil.dismiss()
        return false
    }
}
