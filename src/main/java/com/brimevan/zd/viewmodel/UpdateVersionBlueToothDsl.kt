package com.brimevan.zd.viewmodel

import com.brimevan.zd.net.model.ViewModelDsl

internal class UpdateVersionBlueToothDsl(
    private val pileNo: String,
    private val materialNo: String,
    private val viewModel: DeviceViewModel
) :
    Function1<ViewModelDsl<Any>, Unit> {
    override fun invoke(apiDSL: ViewModelDsl<Any>) {
        // The request hands pileNo and materialNo to UpdateVersionBlueToothRequest; the
        // response goes to UpdateVersionBlueToothResponse.
        apiDSL.onRequest { UpdateVersionBlueToothRequest(pileNo, materialNo, viewModel)() }

        apiDSL.onResponse(UpdateVersionBlueToothResponse(viewModel))
    }
}
