/*
 * Registers the non-charging call on a ViewModelDsl<FlagResult>. A NonChargingRequest built from
 * pileCode and check goes to onRequest, and a NonChargingResponse goes to onResponse, and both
 * share the DeviceViewModel whose service and LiveData they use.
 */
package com.brimevan.zd.viewmodel

import com.brimevan.zd.model.FlagResult
import com.brimevan.zd.net.model.ViewModelDsl

internal class NonChargingDsl(
    private val pileCode: String,
    private val check: Boolean,
    private val viewModel: DeviceViewModel
) : (ViewModelDsl<FlagResult>) -> Unit {

    override fun invoke(apiDSL: ViewModelDsl<FlagResult>) {
        apiDSL.onRequest(
            NonChargingRequest(
                pileCode = pileCode,
                check = check,
                viewModel = viewModel
            )
        )
        apiDSL.onResponse(
            NonChargingResponse(
                viewModel = viewModel
            )
        )
    }
}
