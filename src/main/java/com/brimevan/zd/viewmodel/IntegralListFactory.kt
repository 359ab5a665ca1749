/*
 * Returns a new, empty FleetingLiveData for ReceiveList lists each time it is invoked.
 */
package com.brimevan.zd.viewmodel

import com.brimevan.zd.model.ReceiveList
import com.brimevan.zd.utils.FleetingLiveData

internal object IntegralListFactory: (()-> FleetingLiveData<List<ReceiveList>>) {
    override fun invoke(): FleetingLiveData<List<ReceiveList>> {
        return FleetingLiveData()
    }
}
