/*
 * Posts a FlagResult to setPowerSuccess built from the Boolean data rather than the success flag,
 * and null data counts as false.
 */
package com.brimevan.zd.viewmodel

import com.brimevan.zd.model.FlagResult
import com.brimevan.zd.rebuild.net.ResponseNew

class ThemeControlNewResponse(private val viewModel: DeviceViewModel) : (ResponseNew<Boolean>) -> Unit {
    override fun invoke(it: ResponseNew<Boolean>) {
        val flagResult = FlagResult(it.data ?: false, "")
        viewModel.setPowerSuccess.postValue(flagResult)
    }
}
