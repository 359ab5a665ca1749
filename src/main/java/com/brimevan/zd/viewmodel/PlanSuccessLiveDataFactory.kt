/*
 * Each invocation yields a new, empty FleetingLiveData of Boolean.
 */
package com.brimevan.zd.viewmodel

import com.brimevan.zd.utils.FleetingLiveData

internal object PlanSuccessLiveDataFactory : () -> FleetingLiveData<Boolean> {
    override fun invoke() = FleetingLiveData<Boolean>()
}
