/*
 * Configures a ViewModelDsl for the pile screen mode call by registering a request built from
 * paramValue and a handler that posts the returned status.
 */
package com.brimevan.zd.viewmodel

import com.brimevan.zd.model.StatusBean
import com.brimevan.zd.net.model.ViewModelDsl

class PileScreenModeApi(private val paramValue: Int, private val viewModel: DeviceViewModel) : (ViewModelDsl<StatusBean>) -> Unit {
    override fun invoke(apiDSL: ViewModelDsl<StatusBean>) {
        apiDSL.onRequest(PileScreenModeRequest(paramValue, viewModel))
        apiDSL.onResponse(PileScreenModeResponse(viewModel))
    }
}
