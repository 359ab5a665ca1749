/*
 * Configures a ViewModelDsl for a pile volume command, with a request step and a response step.
 */
package com.brimevan.zd.viewmodel

import com.brimevan.zd.model.VolumeResult
import com.brimevan.zd.net.model.ViewModelDsl

internal class VolumeControlDsl(
    private val paramType: String,
    private val paramValue: String,
    private val viewModel: DeviceViewModel
) :
    Function1<ViewModelDsl<VolumeResult>, Unit> {
    override fun invoke(apiDSL: ViewModelDsl<VolumeResult>) {
        apiDSL.onRequest {
            VolumeControlRequest(paramType, paramValue, viewModel)
        }
        // paramType is passed on again so the response can tell a set from a query.
        apiDSL.onResponse(VolumeControlResponse(paramType, viewModel))
    }
}
