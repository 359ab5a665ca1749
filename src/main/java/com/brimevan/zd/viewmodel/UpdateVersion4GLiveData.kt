/*
 * Factory producing a fresh FleetingLiveData of FlagResult each time it is invoked, with no shared
 * instance.
 */
package com.brimevan.zd.viewmodel

import com.brimevan.zd.model.FlagResult
import com.brimevan.zd.utils.FleetingLiveData

object UpdateVersion4GLiveData : () -> FleetingLiveData<FlagResult>{
    override fun invoke(): FleetingLiveData<FlagResult> {
        return FleetingLiveData()
    }

}
