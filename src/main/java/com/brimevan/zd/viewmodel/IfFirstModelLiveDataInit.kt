/*
 * Returns a fresh FleetingLiveData for IfFirstModel on every call, so no instance is shared.
 */
package com.brimevan.zd.viewmodel

import com.brimevan.zd.rebuild.model.IfFirstModel
import com.brimevan.zd.utils.FleetingLiveData

object IfFirstModelLiveDataInit :
    () -> FleetingLiveData<IfFirstModel> {

    override fun invoke(): FleetingLiveData<IfFirstModel> {
        return FleetingLiveData()
    }

}
