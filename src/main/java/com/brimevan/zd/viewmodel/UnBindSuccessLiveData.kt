/*
 * Factory that returns a new, empty FleetingLiveData of Boolean on each call.
 */
package com.brimevan.zd.viewmodel

import com.brimevan.zd.utils.FleetingLiveData

object UnBindSuccessLiveData : () -> FleetingLiveData<Boolean>{
    override fun invoke(): FleetingLiveData<Boolean> {
        return FleetingLiveData()
    }

}
