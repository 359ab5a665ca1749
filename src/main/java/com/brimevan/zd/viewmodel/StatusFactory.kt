/*
 * A lambda that creates a fresh FleetingLiveData of StatusBean on each call.
 */
package com.brimevan.zd.viewmodel

import com.brimevan.zd.model.StatusBean
import com.brimevan.zd.utils.FleetingLiveData

val StatusFactory = {
    FleetingLiveData<StatusBean>()
}
