/*
 * Passes the whole Bluetooth update Response, not just its data, to the view model's
 * updateVersionBlueTooth LiveData.
 */
package com.brimevan.zd.viewmodel

import com.brimevan.zd.model.Response

class UpdateVersionBlueToothResponse(
    private val viewModel: DeviceViewModel
) : (Response<Any>) -> Unit{
    override fun invoke(it: Response<Any>) {
        viewModel.updateVersionBlueTooth.postValue(it)
    }

}
