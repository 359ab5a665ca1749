package com.brimevan.zd.viewmodel

import com.brimevan.zd.model.FlagResult
import com.brimevan.zd.net.model.ViewModelDsl

/**
 * Connects DeviceViewModelCharge111Request and DeviceViewModelCharge112Response to the DSL, and passes flag to the request unchanged.
 */
internal class ChargeDsl(private val pileCode: String, private val viewModel: DeviceViewModel, private val flag: Int) :
    Function1<ViewModelDsl<FlagResult>, Unit> {
    override fun invoke(apiDSL: ViewModelDsl<FlagResult>) {
        apiDSL.onRequest { DeviceViewModelCharge111Request(pileCode, viewModel, flag) }
        apiDSL.onResponse(DeviceViewModelCharge112Response(viewModel))
    }
}
