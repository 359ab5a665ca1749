/*
 * Posts the data of a screen mode response straight to the view model's setStatus live data.
 */
package com.brimevan.zd.viewmodel

import com.brimevan.zd.model.Response
import com.brimevan.zd.model.StatusBean

class PileScreenModeResponse(private val viewModel: DeviceViewModel) : (Response<StatusBean>) -> Unit {
    override fun invoke(it: Response<StatusBean>) {
        viewModel.setStatus.postValue(it.data)
    }
}
