/*
 * Wires a delete-car call by registering a DelCarRequest for the given id and a DelCarResponse as
 * the handlers.
 */
package com.brimevan.zd.viewmodel

import com.brimevan.zd.net.model.ViewModelDsl

internal class DelCarDsl(val model: CarViewModel, val id: String): (ViewModelDsl<Any>) -> Unit {

    override fun invoke(dsl: ViewModelDsl<Any>) {
        dsl.onRequest(DelCarRequest(model, id))
        dsl.onResponse(DelCarResponse(model))
    }

}
