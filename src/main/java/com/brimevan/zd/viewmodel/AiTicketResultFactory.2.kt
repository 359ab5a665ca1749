package com.brimevan.zd.viewmodel

import com.google.gson.JsonElement
import com.brimevan.zd.utils.FleetingLiveData

internal object AiTicketResultFactory {
  /**
   * Each call returns a separate holder, so view models never share one.
   */
  fun invoke(): FleetingLiveData<JsonElement> {
    return FleetingLiveData()
  }
}
