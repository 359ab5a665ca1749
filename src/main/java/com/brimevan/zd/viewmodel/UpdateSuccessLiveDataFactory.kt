/*
 * Creates a fresh Boolean FleetingLiveData on every invocation, with no value set initially.
 */
package com.brimevan.zd.viewmodel

import com.brimevan.zd.utils.FleetingLiveData

internal object UpdateSuccessLiveDataFactory: () -> FleetingLiveData<Boolean> {
    override fun invoke(): FleetingLiveData<Boolean> {
        return FleetingLiveData()
    }

}
