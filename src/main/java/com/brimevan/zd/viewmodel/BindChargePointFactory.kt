/*
 * Creates a fresh, empty FleetingLiveData for bind details, so each caller gets its own holder.
 */
package com.brimevan.zd.viewmodel

import com.brimevan.zd.rebuild.model.BindDetailModel
import com.brimevan.zd.utils.FleetingLiveData

internal object BindChargePointFactory {
  fun invoke(): FleetingLiveData<BindDetailModel> {
    return FleetingLiveData()
  }
}
