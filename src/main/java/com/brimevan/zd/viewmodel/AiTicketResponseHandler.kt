/*
 * Publishes the response's JSON data to the view model's aiTicketResult for observers.
 */
package com.brimevan.zd.viewmodel

import com.google.gson.JsonElement
import com.brimevan.zd.model.Response

internal class AiTicketResponseHandler(private val model: NewDeviceViewModel) {
  fun invoke(it: Response<JsonElement>) {
    model.aiTicketResult.postValue(it.data)
  }
}
