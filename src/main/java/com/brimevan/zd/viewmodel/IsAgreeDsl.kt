/*
 * Configures a ViewModelDsl to run IsAgreeRequest and hand the reply to an IsAgreeResponse that
 * posts into the same model.
 */
package com.brimevan.zd.viewmodel

import com.brimevan.zd.net.model.ViewModelDsl

class IsAgreeDsl(
    private val model: NewDeviceViewModel,
) : (ViewModelDsl<Any>) -> Unit {

    override fun invoke(apiDSLNew: ViewModelDsl<Any>) {
        apiDSLNew.onRequestNew {
            IsAgreeRequest(model = model).invoke()
        }
        apiDSLNew.onResponseNew(IsAgreeResponse(model = model))
    }

}
