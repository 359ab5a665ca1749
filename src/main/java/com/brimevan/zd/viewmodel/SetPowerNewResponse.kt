/*
 * Wraps only the success flag of a new-style power response in a FlagResult with an empty string
 * and posts it to setPowerSuccess, ignoring the Boolean data.
 */
package com.brimevan.zd.viewmodel

import com.brimevan.zd.model.FlagResult
import com.brimevan.zd.rebuild.net.ResponseNew

class SetPowerNewResponse(private val viewModel: DeviceViewModel) : (ResponseNew<Boolean>) -> Unit {
    override fun invoke(it: ResponseNew<Boolean>) {
        val flagResult = FlagResult(it.success, "")
        viewModel.setPowerSuccess.postValue(flagResult)
    }
}
