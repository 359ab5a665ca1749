/*
 * Posts the success field of a read-all response to MsgViewModel.setSuccess; other fields are
 * ignored.
 */
package com.brimevan.zd.viewmodel

import com.brimevan.zd.rebuild.net.ResponseNew

internal class ReadAllResponseHandler(private val model: MsgViewModel) : Function1<ResponseNew<Any>, Unit> {
    override fun invoke(it: ResponseNew<Any>) {
        model.setSuccess.postValue(it.success)
    }
}
