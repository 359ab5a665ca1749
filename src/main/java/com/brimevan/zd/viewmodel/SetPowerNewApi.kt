/*
 * Wires the newer setPower call through the DSL's onRequestNew and onResponseNew hooks, pairing
 * SetPowerNewRequest with SetPowerNewResponse.
 */
package com.brimevan.zd.viewmodel

import com.brimevan.zd.net.model.ViewModelDsl

class SetPowerNewApi(private val power: Int, private val viewModel: DeviceViewModel) : (ViewModelDsl<Boolean>) -> Unit {
    override fun invoke(apiDSLNew: ViewModelDsl<Boolean>) {
        apiDSLNew.onRequestNew(SetPowerNewRequest(power, viewModel))
        apiDSLNew.onResponseNew(SetPowerNewResponse(viewModel))
    }
}
