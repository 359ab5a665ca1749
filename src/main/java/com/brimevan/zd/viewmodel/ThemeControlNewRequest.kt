/*
 * Suspend request that sends a theme switch value for the stored pile code to the newer service's
 * setTheme call.
 */
package com.brimevan.zd.viewmodel

import com.google.gson.JsonObject
import com.brimevan.zd.rebuild.net.Request
import com.brimevan.zd.rebuild.net.ResponseNew
import com.brimevan.zd.utils.MMKVUtil

class ThemeControlNewRequest(private val paramValue: Int, private val viewModel: DeviceViewModel) : suspend () -> ResponseNew<Boolean> {
    override suspend fun invoke(): ResponseNew<Boolean> {
        val param = JsonObject()
        param.addProperty("chargePointId", MMKVUtil.decodeString("pileCode"))
        // paramValue is sent unchanged under themeSwitch, which is the same field GetThemeResponse
        // reads back.
        param.addProperty("themeSwitch", paramValue)
        return viewModel.serviceNew.setTheme(Request(param))
    }
}
