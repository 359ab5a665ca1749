/*
 * Posts the data of a read-by-query response to MsgViewModel.readByQueryComplet, which observers
 * use instead of setSuccess.
 */
package com.brimevan.zd.viewmodel

import com.brimevan.zd.model.Response

internal class ReadByQueryResponseHandler(private val model: MsgViewModel) : Function1<Response<Boolean>, Unit> {
        override fun invoke(it: Response<Boolean>) {
            model.readByQueryComplet.postValue(it.data)
        }
}
