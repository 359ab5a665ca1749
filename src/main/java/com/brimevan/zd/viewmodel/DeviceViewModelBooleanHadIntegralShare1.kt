package com.brimevan.zd.viewmodel

import com.brimevan.zd.model.FirstIntegral
import com.brimevan.zd.net.model.ViewModelDsl

/**
 * Share variant: integralProcess feeds both the request body and the dialog test.
 */
internal class DeviceViewModelBooleanHadIntegralShare1(private val integralProcess: String, private val model: DeviceViewModel) :
        (ViewModelDsl<FirstIntegral>) -> Unit {
    override operator fun invoke(apiDSL: ViewModelDsl<FirstIntegral>) {
        apiDSL.onRequest {
            DeviceViewModelBooleanHadIntegralShare1Request(integralProcess, model)
        }
        apiDSL.onResponse(
            DeviceViewModelBooleanHadIntegralShare1Response(model, integralProcess)
        )
    }
}
