/*
 * Creates a new FleetingLiveData of Boolean each time it is invoked.
 */
package com.brimevan.zd.viewmodel

import com.brimevan.zd.utils.FleetingLiveData

internal object LoadSuccessLiveData:Function0<FleetingLiveData<Boolean>> {
    override fun invoke() = FleetingLiveData<Boolean>()
}
