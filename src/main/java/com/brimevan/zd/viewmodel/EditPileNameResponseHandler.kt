package com.brimevan.zd.viewmodel

import com.brimevan.zd.model.ChargeDetail
import com.brimevan.zd.model.Response

internal class EditPileNameResponseHandler(
    private val viewModel: DeviceViewModel
) : (Response<ChargeDetail>) -> Unit {

    override fun invoke(it: Response<ChargeDetail>) {
        // The returned detail replaces pileDetail's value, and postValue allows this from any
        // thread.
        viewModel.pileDetail.postValue(it.data)
    }
}
