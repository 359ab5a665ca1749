/*
 * A singleton function object that returns a new FleetingLiveData for transfer results on every
 * call.
 */
package com.brimevan.zd.viewmodel

import com.brimevan.zd.rebuild.model.TransferResultModel
import com.brimevan.zd.utils.FleetingLiveData

internal object TransferResultLiveDataFactory : () -> FleetingLiveData<TransferResultModel> {
    override fun invoke(): FleetingLiveData<TransferResultModel> {
        return FleetingLiveData()
    }
}
