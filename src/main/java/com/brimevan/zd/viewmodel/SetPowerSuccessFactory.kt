/*
 * A lambda that creates a fresh FleetingLiveData of FlagResult on each call.
 */
package com.brimevan.zd.viewmodel

import com.brimevan.zd.model.FlagResult
import com.brimevan.zd.utils.FleetingLiveData

val SetPowerSuccessFactory = {
    FleetingLiveData<FlagResult>()
}
