/*
 * Creates a new, empty FleetingLiveData holding a Boolean, one per call.
 */
package com.brimevan.zd.viewmodel

import com.brimevan.zd.utils.FleetingLiveData

internal object EditPileNameFactory {
  fun invoke(): FleetingLiveData<Boolean> {
    return FleetingLiveData()
  }
}
