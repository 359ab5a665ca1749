/*
 * Supplies a new FleetingLiveData for claim results each time it is invoked.
 */
package com.brimevan.zd.viewmodel

import com.brimevan.zd.utils.FleetingLiveData

/** 领取结果 */
internal object ReceiveFleetingLiveDataFactory : () -> FleetingLiveData<Any> {

    override fun invoke(): FleetingLiveData<Any> {
        return FleetingLiveData()
    }

}
