/*
 * Factory that creates a new FleetingLiveData of Any on every invocation.
 */
package com.brimevan.zd.viewmodel

import com.brimevan.zd.utils.FleetingLiveData

object UpdateVersionBlueToothLiveData : () -> FleetingLiveData<Any>{
    override fun invoke(): FleetingLiveData<Any> {
        return FleetingLiveData()
    }

}
