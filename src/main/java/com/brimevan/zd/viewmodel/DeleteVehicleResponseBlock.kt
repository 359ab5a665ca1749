package com.brimevan.zd.viewmodel

import com.brimevan.zd.rebuild.net.ResponseNew

class DeleteVehicleResponseBlock(private val vehicleId: String?, private val viewModel: CarViewModel) :

    (ResponseNew<Any>) -> Unit {

    /**
     * Both branches post the server's success flag, so a failed call posts false.
     */
    override fun invoke(response: ResponseNew<Any>) {
        // Without a vehicle id the result is reported as an add, otherwise as a delete
        if (vehicleId.isNullOrEmpty()) {
            viewModel.addSuccess.postValue(response.success)
        } else {
            viewModel.delSuccess.postValue(response.success)
        }

    }
}
