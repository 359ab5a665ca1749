/*
 * Hands the response's data field to model.isAgree through postValue, unchanged and uncast.
 */
package com.brimevan.zd.viewmodel

import com.brimevan.zd.rebuild.net.ResponseNew

class IsAgreeResponse(
    private val model: NewDeviceViewModel,
) : (ResponseNew<Any>) -> Unit {

    override fun invoke(it: ResponseNew<Any>) {
        model.isAgree.postValue(it.data)
    }

}
