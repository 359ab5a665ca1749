/*
 * Creates a fresh FleetingLiveData of String on every invocation.
 */
package com.brimevan.zd.viewmodel

import com.brimevan.zd.utils.FleetingLiveData

internal object MyIntegralFactory : (() -> FleetingLiveData<String>) {
    override fun invoke(): FleetingLiveData<String> {
        return FleetingLiveData()
    }
}
