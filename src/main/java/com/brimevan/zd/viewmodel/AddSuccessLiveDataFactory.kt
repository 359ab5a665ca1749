/*
 * Creates a fresh, empty FleetingLiveData of Boolean each time it is invoked.
 */
package com.brimevan.zd.viewmodel

import com.brimevan.zd.utils.FleetingLiveData

class AddSuccessLiveDataFactory: () -> FleetingLiveData<Boolean> {
    override fun invoke(): FleetingLiveData<Boolean> {
        return FleetingLiveData()
    }

}
