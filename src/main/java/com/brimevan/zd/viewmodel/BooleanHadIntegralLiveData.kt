/*
 * Supplies integral LiveData; each invocation builds a new FleetingLiveData, so callers never
 * share one instance.
 */
package com.brimevan.zd.viewmodel

import com.brimevan.zd.model.FirstIntegral
import com.brimevan.zd.utils.FleetingLiveData

internal object BooleanHadIntegralLiveData : () -> FleetingLiveData<FirstIntegral> {
    override operator fun invoke() = FleetingLiveData<FirstIntegral>()
}
