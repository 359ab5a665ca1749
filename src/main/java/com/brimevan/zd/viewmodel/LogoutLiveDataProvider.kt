/*
 * Returns a new, empty FleetingLiveData<Boolean> each time it is invoked, so no instance is cached
 * or shared.
 */
package com.brimevan.zd.viewmodel

import com.brimevan.zd.utils.FleetingLiveData

internal object LogoutLiveDataProvider : () -> FleetingLiveData<Boolean> {

    override fun invoke(): FleetingLiveData<Boolean> {
        return FleetingLiveData()
    }
}
