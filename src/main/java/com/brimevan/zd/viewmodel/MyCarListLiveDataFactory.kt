/*
 * Supplies a new, empty FleetingLiveData for the car list each time it is invoked.
 */
package com.brimevan.zd.viewmodel

import com.brimevan.zd.model.MyCarList
import com.brimevan.zd.utils.FleetingLiveData

internal object MyCarListLiveDataFactory: () -> FleetingLiveData<List<MyCarList>> {
    override fun invoke(): FleetingLiveData<List<MyCarList>> {
        return FleetingLiveData()
    }
}
