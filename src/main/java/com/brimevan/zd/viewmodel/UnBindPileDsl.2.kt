package com.brimevan.zd.viewmodel

import com.brimevan.zd.net.model.ViewModelDsl

class UnBindPileDsl(
    private val chargePointId: String,
    private val isMaster: Boolean,
    private val viewModel: NewDeviceViewModel,
) : (ViewModelDsl<Any>) -> Unit {

    /**
     * isMaster is passed through unchanged and alone decides which unbind endpoint is called.
     */
    override fun invoke(dsl: ViewModelDsl<Any>) {
        dsl.onRequestNew(UnBindPileRequest(chargePointId, isMaster, viewModel))
        dsl.onResponseNew(UnBindPileResponse(viewModel))
    }
}
