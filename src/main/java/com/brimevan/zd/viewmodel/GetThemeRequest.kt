/*
 * Suspend function object that fetches the screen theme from the newer service for the pile code
 * stored locally.
 */
package com.brimevan.zd.viewmodel

import com.brimevan.zd.rebuild.model.ScreenModel
import com.brimevan.zd.rebuild.net.Request
import com.brimevan.zd.rebuild.net.ResponseNew
import com.brimevan.zd.utils.MMKVUtil

class GetThemeRequest(private val viewModel: DeviceViewModel) : suspend () -> ResponseNew<ScreenModel> {
    override suspend fun invoke(): ResponseNew<ScreenModel> {
        // The pile code is read from MMKV under the key pileCode on each call.
        return viewModel.serviceNew.getTheme(Request(MMKVUtil.decodeString("pileCode")))
    }
}
