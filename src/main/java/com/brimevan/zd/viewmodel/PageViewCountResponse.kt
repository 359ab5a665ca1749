/*
 * Accepts a page-view response and discards it, so no view-model state changes.
 */
package com.brimevan.zd.viewmodel

import com.brimevan.zd.model.Response

internal object PageViewCountResponse : (Response<Any>) -> Unit {

    override fun invoke(it: Response<Any>) {
        // Do nothing
    }
}
