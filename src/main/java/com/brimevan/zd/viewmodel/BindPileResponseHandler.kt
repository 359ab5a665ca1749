/*
 * Records a bind result, sets the default pile, and reports the first-binding step.
 */
package com.brimevan.zd.viewmodel

import com.brimevan.zd.rebuild.model.BindDetailModel
import com.brimevan.zd.rebuild.model.IfFirstEnum
import com.brimevan.zd.rebuild.net.ResponseNew

internal class BindPileResponseHandler(private val model: NewDeviceViewModel) {
  fun invoke(it: ResponseNew<BindDetailModel>) {
    model.bindChargePoint.postValue(it.data)
    // Skipped when the data or its chargePointId is null; the first-binding call below still runs
    // either way.
    it.data?.chargePointId?.let {
      model.setDefaultChargePoint(it)
    }

    model.ifFirst(IfFirstEnum.FirstBindingChargingPile.id)
  }
}
