/*
 * Singleton factory that returns a new, empty FleetingLiveData for a list of CarList on each call.
 */
package com.brimevan.zd.viewmodel

import com.brimevan.zd.model.CarList
import com.brimevan.zd.utils.FleetingLiveData

object CarListFactory :
    () -> FleetingLiveData<List<CarList>> {

    override fun invoke(): FleetingLiveData<List<CarList>> {
        return FleetingLiveData()
    }

}
