/*
 * Singleton factory that gives a new FleetingLiveData of Boolean on every call.
 */
package com.brimevan.zd.viewmodel

import com.brimevan.zd.utils.FleetingLiveData

object DelSuccessFactory :
    () -> FleetingLiveData<Boolean> {

    override fun invoke(): FleetingLiveData<Boolean> {
        return FleetingLiveData()
    }
}
