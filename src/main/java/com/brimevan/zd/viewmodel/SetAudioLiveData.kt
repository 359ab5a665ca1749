/*
 * A factory object that returns a new Boolean FleetingLiveData on every invoke.
 */
package com.brimevan.zd.viewmodel

import com.brimevan.zd.utils.FleetingLiveData

object SetAudioLiveData : () -> FleetingLiveData<Boolean> {
    override fun invoke() = FleetingLiveData<Boolean>()
}
