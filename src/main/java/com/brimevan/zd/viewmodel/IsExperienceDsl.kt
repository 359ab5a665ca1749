/*
 * Configures a ViewModelDsl to run IsExperienceRequest and send the reply to IsExperienceResponse,
 * a shared object that needs no model.
 */
package com.brimevan.zd.viewmodel

import com.brimevan.zd.net.model.ViewModelDsl

class IsExperienceDsl(
    private val model: NewDeviceViewModel,
) : (ViewModelDsl<Any>) -> Unit {

    override fun invoke(apiDSLNew: ViewModelDsl<Any>) {
        apiDSLNew.onRequestNew {
            IsExperienceRequest(model = model).invoke()
        }
        apiDSLNew.onResponseNew(IsExperienceResponse)
    }

}
