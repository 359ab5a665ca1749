/*
 * Publishes the sign-in info value to the view model's getSignInInfo holder.
 */
package com.brimevan.zd.viewmodel

import com.brimevan.zd.rebuild.net.ResponseNew

/**
 *   @describe 获取签到信息
 */
internal class SignInInfoResponse(
    private val viewModel: IntegralViewModel
) : ((ResponseNew<Int>) -> Unit) {

    override fun invoke(it: ResponseNew<Int>) {
        // Posts the data unchanged, with no status check.
        viewModel.getSignInInfo.postValue(it.data)
    }
}
