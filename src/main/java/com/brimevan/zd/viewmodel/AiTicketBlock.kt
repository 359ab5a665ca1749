/*
 * Wires into a DSL the aiTicket request and a handler that posts the returned JSON data to the
 * view model.
 */
package com.brimevan.zd.viewmodel

import com.google.gson.JsonElement
import com.brimevan.zd.net.model.ViewModelDsl

internal class AiTicketBlock(private val model: NewDeviceViewModel) {
  fun invoke(it: ViewModelDsl<JsonElement>) {
    it.onRequest(AiTicketRequestBlock(model)::invoke)
    it.onResponse(AiTicketResponseHandler(model)::invoke)
  }
}
