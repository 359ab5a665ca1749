/*
 * Each invocation returns a new, unshared, empty FleetingLiveData holder for TransferResultModel
 * values.
 */
package com.brimevan.zd.viewmodel

import com.brimevan.zd.rebuild.model.TransferResultModel
import com.brimevan.zd.utils.FleetingLiveData

internal object QueryTransferResultLiveDataFactory : () -> FleetingLiveData<TransferResultModel> {
    override fun invoke() = FleetingLiveData<TransferResultModel>()
}
