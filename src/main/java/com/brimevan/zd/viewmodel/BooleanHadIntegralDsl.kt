/*
 * Wires the integral check into the view model's request DSL: the suspend request lambda builds a
 * BooleanHadIntegralRequest, and a BooleanHadIntegralResponse handles the reply for the same
 * process code.
 */
package com.brimevan.zd.viewmodel

import com.brimevan.zd.model.FirstIntegral
import com.brimevan.zd.net.model.ViewModelDsl

internal class BooleanHadIntegralDsl(private val integralProcess: String, private val model: DeviceViewModel) :
    (ViewModelDsl<FirstIntegral>) -> Unit {
    override operator fun invoke(apiDSL: ViewModelDsl<FirstIntegral>) {
        apiDSL.onRequest {
            BooleanHadIntegralRequest(integralProcess, model)
        }
        apiDSL.onResponse(
            BooleanHadIntegralResponse(model, integralProcess)
        )
    }
}
