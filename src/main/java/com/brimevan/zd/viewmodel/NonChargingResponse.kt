/*
 * Posts the response's flag to viewModel.nonResult, or null when data is absent, then calls
 * booleanHadIntegral with the fixed code "04".
 */
package com.brimevan.zd.viewmodel

import com.brimevan.zd.model.FlagResult
import com.brimevan.zd.model.Response

internal class NonChargingResponse(
    private val viewModel: DeviceViewModel
) : (Response<FlagResult>) -> Unit {

    override fun invoke(it: Response<FlagResult>) {
        viewModel.nonResult.postValue(
            it.data?.flag
        )
        viewModel.booleanHadIntegral(
            "04"
        )
    }
}
