/*
 * Configures a ViewModelDsl for setting the default charge point: the request step sends the given
 * id, and the response step posts the call's success flag to the view model.
 */
package com.brimevan.zd.viewmodel

import com.brimevan.zd.net.model.ViewModelDsl
import com.brimevan.zd.rebuild.model.DeviceDetailModel

class SetDefaultChargePointDsl(
    private val viewModel: NewDeviceViewModel,
    private val chargePointId: String,
) : (ViewModelDsl<DeviceDetailModel>) -> Unit {

    override fun invoke(dsl: ViewModelDsl<DeviceDetailModel>) {
        dsl.onRequestNew(SetDefaultChargePointRequest(viewModel, chargePointId))
        dsl.onResponseNew(SetDefaultChargePointResponse(viewModel))
    }
}
