/*
 * Error handler for coupon exchange that dismisses the progress dialog and returns false for every
 * exception.
 */
package com.brimevan.zd.viewmodel

import com.brimevan.zd.view.widget.ProgressDialogUtil

/**
 *   @describe 兑换优惠券
 */
object ExchangeCouponError : Function1<Exception, Boolean> {
    override fun invoke(it: Exception): Boolean {

        ProgressDialogUtil.dismiss()
        return false
    }
}
