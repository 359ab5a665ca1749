/*
 * A factory object that builds a new FleetingLiveData for transfer results on each invoke, so
 * separate calls never share an instance.
 */
package com.brimevan.zd.viewmodel

import com.brimevan.zd.rebuild.model.TransferResultModel
import com.brimevan.zd.utils.FleetingLiveData

object QueryTransferResultLiveData : () -> FleetingLiveData<TransferResultModel> {
    override fun invoke() = FleetingLiveData<TransferResultModel>()
}
