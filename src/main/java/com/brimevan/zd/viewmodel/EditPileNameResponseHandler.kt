/*
 * Two handlers for a pile rename: one posts the returned ChargeDetail to pileDetail, the other
 * ignores the payload and posts true to editPileName.
 */
package com.brimevan.zd.viewmodel

import com.brimevan.zd.model.ChargeDetail
import com.brimevan.zd.model.Response
import com.brimevan.zd.rebuild.net.ResponseNew

internal class EditPileNameResponseHandler(
    private val viewModel: DeviceViewModel
) : (Response<ChargeDetail>) -> Unit {

    override fun invoke(it: Response<ChargeDetail>) {
        viewModel.pileDetail.postValue(it.data)
    }
}

internal class EditPileNameNewResponseHandler(private val model: NewDeviceViewModel) {
  fun invoke(it: ResponseNew<Any>) {
    model.editPileName.postValue(true)
  }
}
