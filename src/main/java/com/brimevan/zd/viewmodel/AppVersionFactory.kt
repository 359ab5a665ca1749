/*
 * Supplies a newly constructed FleetingLiveData of AppVersion each time it is invoked with no
 * arguments.
 */
package com.brimevan.zd.viewmodel

import com.brimevan.zd.model.AppVersion
import com.brimevan.zd.utils.FleetingLiveData

internal object AppVersionFactory : Function0<FleetingLiveData<AppVersion>>{
    override fun invoke(): FleetingLiveData<AppVersion> {
        return FleetingLiveData<AppVersion>()
    }
}
