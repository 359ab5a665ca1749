/*
 * Sends the given Binder, which may be null, wrapped in a Request, to updateMyChargePoint on
 * serviceNew and returns the untyped response.
 */
package com.brimevan.zd.viewmodel

import com.brimevan.zd.rebuild.model.Binder
import com.brimevan.zd.rebuild.net.Request
import com.brimevan.zd.rebuild.net.ResponseNew

internal class UpdateChargePointRequestBlock(private val binder: Binder?, private val model: NewDeviceViewModel) {
  suspend fun invoke(): ResponseNew<Any> =
    model.serviceNew.updateMyChargePoint(Request(binder))
}
