/*
 * Returns a new, empty FleetingLiveData for SumIntegralCount on each call, so no instance is
 * shared.
 */
package com.brimevan.zd.viewmodel

import com.brimevan.zd.model.SumIntegralCount
import com.brimevan.zd.utils.FleetingLiveData

internal object SumIntegralCountFactory : (() -> FleetingLiveData<SumIntegralCount>) {
    override fun invoke(): FleetingLiveData<SumIntegralCount> {
        return FleetingLiveData()
    }
}
