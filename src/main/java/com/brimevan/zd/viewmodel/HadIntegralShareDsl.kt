/*
 * Connects the integral request and response for one integral process to the DSL. The same process
 * string goes to both, and the response step takes no view model.
 */
package com.brimevan.zd.viewmodel

import com.brimevan.zd.model.FirstIntegral
import com.brimevan.zd.net.model.ViewModelDsl

class HadIntegralShareDsl(private val integralProcess: String, private val viewModel: IntegralViewModel) : Function1<ViewModelDsl<FirstIntegral>, Unit> {
    override fun invoke(apiDSL: ViewModelDsl<FirstIntegral>) {
        apiDSL.onRequest(HadIntegralShareRequest(integralProcess, viewModel))
        apiDSL.onResponse(HadIntegralShareResponse(integralProcess))
    }
}
