/*
 * Wires the agree request, carrying the stored flag, and a no-op response handler into a request
 * DSL.
 */
package com.brimevan.zd.viewmodel

import com.brimevan.zd.net.model.ViewModelDsl

internal class AgreeBlock(private val model: NewDeviceViewModel, private val it: Boolean) {
  fun invoke(it: ViewModelDsl<Any>) {
    it.onRequestNew(AgreeRequestBlock(model, this.it)::invoke)
    it.onResponseNew(AgreeResponseHandler::invoke)
  }
}
