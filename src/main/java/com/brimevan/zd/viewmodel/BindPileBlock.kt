/*
 * Wires into a request DSL the bind-pile call built from the Bluetooth name and IMEI, plus the
 * handler that stores its result.
 */
package com.brimevan.zd.viewmodel

import com.brimevan.zd.net.model.ViewModelDsl
import com.brimevan.zd.rebuild.model.BindDetailModel

internal class BindPileBlock(private val bluetoothName: String, private val imei: String, private val model: NewDeviceViewModel) {
  fun invoke(it: ViewModelDsl<BindDetailModel>) {
    it.onRequestNew(BindPileRequestBlock(bluetoothName, imei, model)::invoke)
    it.onResponseNew(BindPileResponseHandler(model)::invoke)
  }
}
