/*
 * Supplies a new, empty FleetingLiveData of Boolean on each invocation.
 */
package com.brimevan.zd.viewmodel

import com.brimevan.zd.utils.FleetingLiveData

internal object ChargerBindInfoShareAuthSource : Function0<FleetingLiveData<Boolean>> {
    override fun invoke() = FleetingLiveData<Boolean>()
}
