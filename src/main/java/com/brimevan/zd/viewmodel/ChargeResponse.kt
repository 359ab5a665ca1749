/*
 * Posts the start or stop result to chargingResult, then calls the model's booleanHadIntegral with
 * process code "01", so that call follows every charge reply.
 */
package com.brimevan.zd.viewmodel

import com.brimevan.zd.model.FlagResult
import com.brimevan.zd.model.Response

internal class ChargeResponse(
    private val model: DeviceViewModel
) :
        (Response<FlagResult>) -> Unit {
    override operator fun invoke(response: Response<FlagResult>) {
        model.chargingResult.postValue(response.data)
        model.booleanHadIntegral("01")
    }
}
