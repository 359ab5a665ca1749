package com.brimevan.zd.viewmodel

import com.brimevan.zd.utils.FleetingLiveData

object UnBindSuccessLiveData : () -> FleetingLiveData<Boolean> {

    /**
     * Returns a new instance per call rather than one shared holder.
     */
    override fun invoke(): FleetingLiveData<Boolean> = FleetingLiveData()
}
