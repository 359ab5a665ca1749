/*
 * Creates a new, empty FleetingLiveData to carry charging details, one per call.
 */
package com.brimevan.zd.viewmodel

import com.brimevan.zd.rebuild.model.ChargingDetail
import com.brimevan.zd.utils.FleetingLiveData

internal object ChargingDetailFactory {
  fun invoke(): FleetingLiveData<ChargingDetail> {
    return FleetingLiveData()
  }
}
