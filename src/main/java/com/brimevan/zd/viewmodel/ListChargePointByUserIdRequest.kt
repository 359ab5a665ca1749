/*
 * A suspending request that asks the view model's serviceNew for the charge-point list.
 */
package com.brimevan.zd.viewmodel

import com.google.gson.JsonObject
import com.brimevan.zd.rebuild.model.DeviceListModel
import com.brimevan.zd.rebuild.net.Request
import com.brimevan.zd.rebuild.net.ResponseNew

class ListChargePointByUserIdRequest(private val viewModel: NewDeviceViewModel) : suspend () -> ResponseNew<List<DeviceListModel>> {
    /**
     * The body is an empty JsonObject wrapped in Request, so no parameters go with the call.
     */
    override suspend fun invoke() = viewModel.serviceNew.listChargePointByUserId(Request(JsonObject()))
}
