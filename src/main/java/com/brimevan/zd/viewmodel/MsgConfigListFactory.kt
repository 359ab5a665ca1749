/*
 * Returns a new FleetingLiveData holding a list of MsgConfig per call.
 */
package com.brimevan.zd.viewmodel

import com.brimevan.zd.model.MsgConfig
import com.brimevan.zd.utils.FleetingLiveData

val msgConfigListFactory: () -> FleetingLiveData<List<MsgConfig>> = {
    FleetingLiveData<List<MsgConfig>>()
}
