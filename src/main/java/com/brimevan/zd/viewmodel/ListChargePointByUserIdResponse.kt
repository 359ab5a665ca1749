/*
 * A success handler that publishes the returned charge-point list to the view model's
 * listChargePointByUserId LiveData.
 */
package com.brimevan.zd.viewmodel

import com.brimevan.zd.rebuild.model.DeviceListModel
import com.brimevan.zd.rebuild.net.ResponseNew

class ListChargePointByUserIdResponse(private val viewModel: NewDeviceViewModel) : (ResponseNew<List<DeviceListModel>>)
-> Unit {
    override fun invoke(it: ResponseNew<List<DeviceListModel>>) {
        // postValue lets this run off the main thread, and observers receive the value later on
        // the main thread.
        viewModel.listChargePointByUserId.postValue(it.data)
    }
}
