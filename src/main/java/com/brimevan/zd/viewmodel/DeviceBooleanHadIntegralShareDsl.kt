/*
 * Wires one call into a ViewModelDsl: onRequest gets a suspend block that runs the share request,
 * and onResponse gets a handler object. Nothing is sent until the DSL runs the request block.
 */
package com.brimevan.zd.viewmodel

import com.brimevan.zd.model.FirstIntegral
import com.brimevan.zd.net.model.ViewModelDsl

/**
 * Share variant: integralProcess feeds both the request body and the dialog test.
 */
internal class DeviceBooleanHadIntegralShareDsl(private val integralProcess: String, private val model: DeviceViewModel) :
        (ViewModelDsl<FirstIntegral>) -> Unit {
    override operator fun invoke(apiDSL: ViewModelDsl<FirstIntegral>) {
        apiDSL.onRequest {
            DeviceBooleanHadIntegralShareRequest(integralProcess, model)
        }
        apiDSL.onResponse(
            DeviceBooleanHadIntegralShareResponse(model, integralProcess)
        )
    }
}
