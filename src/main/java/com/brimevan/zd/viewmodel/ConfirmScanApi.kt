/*
 * Configures a call through the onRequestNew/onResponseNew pair: it wraps the wearos code in a
 * Request for confirmScan and posts the returned data to confirmScanSuccess.
 */
package com.brimevan.zd.viewmodel

import com.brimevan.zd.model.ConfirmResultBean
import com.brimevan.zd.net.model.ViewModelDsl
import com.brimevan.zd.rebuild.net.Request

internal class ConfirmScanApi(
    private val viewModel: DeviceViewModel,
    private val wearosCode: String
) : (ViewModelDsl<ConfirmResultBean>) -> Unit {

    override fun invoke(apiDSLNew: ViewModelDsl<ConfirmResultBean>) {
        apiDSLNew.onRequestNew {
            viewModel.service.confirmScan(Request(wearosCode))
        }
        apiDSLNew.onResponseNew {
            viewModel.confirmScanSuccess.postValue(it.data)
        }
    }
}
