/*
 * Fetches the AI ticket as raw JSON through the view model's service, not serviceNew.
 */
package com.brimevan.zd.viewmodel

import com.google.gson.JsonElement
import com.brimevan.zd.model.Response

internal class AiTicketRequestBlock(private val model: NewDeviceViewModel) {
  suspend fun invoke(): Response<JsonElement> =
    model.service.aiTicket()
}
