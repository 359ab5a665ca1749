/*
 * Posts true to delSuccess on any response; the response's contents are not inspected.
 */
package com.brimevan.zd.viewmodel

import com.brimevan.zd.model.Response

internal class DelCarResponse(val model: CarViewModel): (Response<Any>) -> Unit {
    override fun invoke(it: Response<Any>) {
        model.delSuccess.postValue(true)
    }
}
