/*
 * Turns a theme response into a FlagResult and posts it on the view model's setPowerSuccess live
 * data, the same channel the power handlers post to.
 */
package com.brimevan.zd.viewmodel

import com.brimevan.zd.model.FlagResult
import com.brimevan.zd.rebuild.model.ScreenModel
import com.brimevan.zd.rebuild.net.ResponseNew

class GetThemeResponse(private val viewModel: DeviceViewModel) : (ResponseNew<ScreenModel>) -> Unit {
    override fun invoke(it: ResponseNew<ScreenModel>) {
        val flagResult = FlagResult(it.success, "")
        // When data is null this yields the string "null", because toString on a nullable receiver
        // returns it.
        flagResult.paramValue = it.data?.themeSwitch.toString()
        viewModel.setPowerSuccess.postValue(flagResult)
    }
}
