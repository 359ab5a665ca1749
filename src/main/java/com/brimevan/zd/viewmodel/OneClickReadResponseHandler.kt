/*
 * Copies only the success field of a one-click read response into MsgViewModel.setSuccess,
 * ignoring other fields.
 */
package com.brimevan.zd.viewmodel

import com.brimevan.zd.rebuild.net.ResponseNew

internal class OneClickReadResponseHandler(private val model: MsgViewModel) : Function1<ResponseNew<Any>, Unit> {
    override fun invoke(it: ResponseNew<Any>) {
        model.setSuccess.postValue(it.success)
    }
}
