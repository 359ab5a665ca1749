/*
 * Returns a new, empty FleetingLiveData<Boolean> on every invocation.
 */
package com.brimevan.zd.viewmodel

import com.brimevan.zd.utils.FleetingLiveData

internal object ReadByQueryCompleteLiveDataFactory : Function0<FleetingLiveData<Boolean>> {
    override fun invoke(): FleetingLiveData<Boolean> = FleetingLiveData()
}
