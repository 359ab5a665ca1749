package com.brimevan.zd.viewmodel

import com.brimevan.zd.rebuild.net.ResponseNew

/**
 * Stateless singleton, so every IsExperienceDsl shares this one handler.
 */
object IsExperienceResponse :
    (ResponseNew<Any>) -> Unit {

    // The response is not used.
    override fun invoke(it: ResponseNew<Any>) {

    }

}
