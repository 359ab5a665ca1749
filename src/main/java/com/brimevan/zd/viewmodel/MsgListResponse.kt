/*
 * Routes a message list response's data to one of four LiveData fields, chosen by the warnType the
 * caller passes.
 */
package com.brimevan.zd.viewmodel

import com.brimevan.zd.model.MsgBean
import com.brimevan.zd.model.Response

/**
 *response 对象
 */
val msgListResponse: MsgViewModel.(warnType: String) -> (Response<MsgBean>) -> Unit = {
    warnType: String ->
    {
        // Codes 01, 02 and 05 each have their own field; any other value, including empty, goes to
        // msgBean.
        when (warnType) {
            "01" -> {
                msgBeanType3.postValue(it.data)
            }
            "02" -> {
                msgBeanType1.postValue(it.data)
            }
            "05" -> {
                msgBeanType2.postValue(it.data)
            }
            else -> {
                msgBean.postValue(it.data)
            }
        }
    }
}
