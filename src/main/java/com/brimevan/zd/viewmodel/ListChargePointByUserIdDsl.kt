/*
 * Configures a ViewModelDsl with a request that fetches the charge-point list and a response
 * handler that posts that list to the view model.
 */
package com.brimevan.zd.viewmodel

import com.brimevan.zd.net.model.ViewModelDsl
import com.brimevan.zd.rebuild.model.DeviceListModel

class ListChargePointByUserIdDsl(private val viewModel: NewDeviceViewModel) : (ViewModelDsl<List<DeviceListModel>>) ->
Unit {
    override fun invoke(apiDsl: ViewModelDsl<List<DeviceListModel>>) {
        apiDsl.onRequestNew(ListChargePointByUserIdRequest(viewModel))
        apiDsl.onResponseNew(ListChargePointByUserIdResponse(viewModel))
    }
}
