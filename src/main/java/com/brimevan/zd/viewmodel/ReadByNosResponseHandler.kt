/*
 * Posts the data of a read-by-numbers response, not its success flag, to MsgViewModel.setSuccess.
 */
package com.brimevan.zd.viewmodel

import com.brimevan.zd.model.Response

internal class ReadByNosResponseHandler(private val model: MsgViewModel) : Function1<Response<Boolean>, Unit> {
    override fun invoke(it: Response<Boolean>) {
        model.setSuccess.postValue(it.data)
    }
}
