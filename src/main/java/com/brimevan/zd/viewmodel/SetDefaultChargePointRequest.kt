/*
 * Suspending request step that wraps the bare charge point id string in a Request and calls
 * setDefaultChargePoint, returning its DeviceDetailModel response.
 */
package com.brimevan.zd.viewmodel

import com.brimevan.zd.rebuild.model.DeviceDetailModel
import com.brimevan.zd.rebuild.net.Request
import com.brimevan.zd.rebuild.net.ResponseNew

class SetDefaultChargePointRequest(
    private val viewModel: NewDeviceViewModel,
    private val chargePointId: String,
) : suspend () -> ResponseNew<DeviceDetailModel> {

    override suspend operator fun invoke(): ResponseNew<DeviceDetailModel> = viewModel.serviceNew.setDefaultChargePoint(Request(chargePointId))
}
