/*
 * Wires the older setPower call into a ViewModelDsl, registering SetPowerRequest as the request
 * and SetPowerResponse as the result handler.
 */
package com.brimevan.zd.viewmodel

import com.brimevan.zd.model.FlagResult
import com.brimevan.zd.net.model.ViewModelDsl

class SetPowerApi(private val power: Int, private val viewModel: DeviceViewModel) : (ViewModelDsl<FlagResult>) -> Unit {
    override fun invoke(apiDSL: ViewModelDsl<FlagResult>) {
        apiDSL.onRequest(SetPowerRequest(power, viewModel))
        apiDSL.onResponse(SetPowerResponse(viewModel))
    }
}
