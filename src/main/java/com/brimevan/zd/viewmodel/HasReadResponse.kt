package com.brimevan.zd.viewmodel

import com.brimevan.zd.rebuild.net.ResponseNew

/**
 * Stateless singleton, so one instance serves every HasReadDsl.
 */
object HasReadResponse :
    (ResponseNew<Any>) -> Unit {

    // The response is not used.
    override fun invoke(it: ResponseNew<Any>) {

    }

}
