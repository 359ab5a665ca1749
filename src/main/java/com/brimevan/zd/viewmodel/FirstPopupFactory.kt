/*
 * Returns a new FleetingLiveData with an untyped Any payload on each invoke.
 */
package com.brimevan.zd.viewmodel

import com.brimevan.zd.utils.FleetingLiveData

internal object FirstPopupFactory : Function0<FleetingLiveData<Any>> {
    override fun invoke(): FleetingLiveData<Any> {
        return FleetingLiveData<Any>()
    }
}
