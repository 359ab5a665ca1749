package com.brimevan.zd.viewmodel

import com.brimevan.zd.model.SignList
import com.brimevan.zd.net.model.ViewModelDsl

internal class SignInListDsl(
    private val model: IntegralViewModel
) : (ViewModelDsl<SignList>) -> Unit {

    override fun invoke(apiDSL: ViewModelDsl<SignList>) {
        // Only wires SignListRequest to getSignInList; the request body is built in that
        // class.
        apiDSL.onRequest(SignListRequest(model))
        apiDSL.onResponse {
            model.getSignInList.postValue(it.data)
        }
    }
}
