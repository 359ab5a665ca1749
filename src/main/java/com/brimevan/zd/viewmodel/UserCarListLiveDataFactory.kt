/*
 * Returns a new FleetingLiveData for lists of UserCarList each time it is invoked, with no initial
 * value.
 */
package com.brimevan.zd.viewmodel

import com.brimevan.zd.model.UserCarList
import com.brimevan.zd.utils.FleetingLiveData

internal object UserCarListLiveDataFactory: () -> FleetingLiveData<List<UserCarList>> {
    override fun invoke(): FleetingLiveData<List<UserCarList>> {
        return FleetingLiveData()
    }
}
