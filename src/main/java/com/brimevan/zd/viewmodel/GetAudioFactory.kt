/*
 * Creates a fresh, empty FleetingLiveData of ChargePointInfo on every call, sharing no state
 * between callers.
 */
package com.brimevan.zd.viewmodel

import com.brimevan.zd.rebuild.model.ChargePointInfo
import com.brimevan.zd.utils.FleetingLiveData

//获取数据liveData
object GetAudioFactory : () -> FleetingLiveData<ChargePointInfo> {
    override fun invoke(): FleetingLiveData<ChargePointInfo> {
        return FleetingLiveData()
    }
}
