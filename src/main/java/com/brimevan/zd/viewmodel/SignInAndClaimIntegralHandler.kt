/*
 * Posts the response's success flag, not its data, to the model's signIn holder.
 */
package com.brimevan.zd.viewmodel

import com.brimevan.zd.rebuild.net.ResponseNew

/** 签到并领取积分 响应处理 */
internal class SignInAndClaimIntegralHandler(private val model: IntegralViewModel) :
    (ResponseNew<Any>) -> Unit {
    override fun invoke(it: ResponseNew<Any>) {
        model.signIn.postValue(it.success)
    }
}
