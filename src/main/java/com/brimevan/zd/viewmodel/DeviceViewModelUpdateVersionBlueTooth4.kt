package com.brimevan.zd.viewmodel

import com.brimevan.zd.net.model.ViewModelDsl

internal class DeviceViewModelUpdateVersionBlueTooth4(
    private val pileNo: String,
    private val materialNo: String,
    private val viewModel: DeviceViewModel
) :
    Function1<ViewModelDsl<Any>, Unit> {
    override fun invoke(apiDSL: ViewModelDsl<Any>) {
        // The request hands pileNo and materialNo to DeviceViewModelUpdateVersionBlueTooth41; the
        // response goes to DeviceViewModelUpdateVersionBlueTooth42.
        apiDSL.onRequest { DeviceViewModelUpdateVersionBlueTooth41(pileNo, materialNo, viewModel) }

        apiDSL.onResponse(DeviceViewModelUpdateVersionBlueTooth42(viewModel))
    }
}
