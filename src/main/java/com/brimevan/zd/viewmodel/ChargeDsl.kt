package com.brimevan.zd.viewmodel

import com.brimevan.zd.model.FlagResult
import com.brimevan.zd.net.model.ViewModelDsl

/**
 * Connects ChargeRequest and ChargeResponse to the DSL, and passes flag to the request unchanged.
 */
internal class ChargeDsl(private val pileCode: String, private val viewModel: DeviceViewModel, private val flag: Int) :
    Function1<ViewModelDsl<FlagResult>, Unit> {
    override fun invoke(apiDSL: ViewModelDsl<FlagResult>) {
        apiDSL.onRequest { ChargeRequest(pileCode, viewModel, flag) }
        apiDSL.onResponse(ChargeResponse(viewModel))
    }
}
