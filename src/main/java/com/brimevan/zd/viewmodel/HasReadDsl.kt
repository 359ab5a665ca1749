/*
 * Configures a ViewModelDsl so its request step runs HasReadRequest and its response step goes to
 * HasReadResponse.
 */
package com.brimevan.zd.viewmodel

import com.brimevan.zd.net.model.ViewModelDsl

class HasReadDsl(
    private val model: NewDeviceViewModel,
) : (ViewModelDsl<Any>) -> Unit {

    override fun invoke(apiDSLNew: ViewModelDsl<Any>) {
        apiDSLNew.onRequestNew {
            HasReadRequest(model = model).invoke()
        }
        apiDSLNew.onResponseNew(HasReadResponse)
    }

}
