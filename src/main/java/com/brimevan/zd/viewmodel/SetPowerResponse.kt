/*
 * Posts the FlagResult carried in an older power response directly to setPowerSuccess, without
 * building a new one.
 */
package com.brimevan.zd.viewmodel

import com.brimevan.zd.model.FlagResult
import com.brimevan.zd.model.Response

class SetPowerResponse(private val viewModel: DeviceViewModel) : (Response<FlagResult>) -> Unit {
    override fun invoke(it: Response<FlagResult>) {
        viewModel.setPowerSuccess.postValue(it.data)
    }
}
