/*
 * Returns a new FleetingLiveData of Any on every call, never shared.
 */
package com.brimevan.zd.viewmodel

import com.brimevan.zd.utils.FleetingLiveData

object IsAgreeLiveDataInit :
    () -> FleetingLiveData<Any> {

    override fun invoke(): FleetingLiveData<Any> {
        return FleetingLiveData()
    }

}
