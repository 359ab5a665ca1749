/*
 * Response step that posts the response's success flag, not its DeviceDetailModel data, to the
 * view model's setDefaultChargePoint live data.
 */
package com.brimevan.zd.viewmodel

import com.brimevan.zd.rebuild.model.DeviceDetailModel
import com.brimevan.zd.rebuild.net.ResponseNew

class SetDefaultChargePointResponse(private val viewModel: NewDeviceViewModel) : (ResponseNew<DeviceDetailModel>) -> Unit {

    override fun invoke(it: ResponseNew<DeviceDetailModel>) {
        viewModel.setDefaultChargePoint.postValue(it.success)
    }
}
