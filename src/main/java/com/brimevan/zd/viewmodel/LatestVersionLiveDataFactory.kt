/*
 * Returns a new, empty FleetingLiveData of LatestVersionBean on every invoke, acting as a
 * no-argument factory.
 */
package com.brimevan.zd.viewmodel

import com.brimevan.zd.model.LatestVersionBean
import com.brimevan.zd.utils.FleetingLiveData

object LatestVersionLiveDataFactory: Function0<FleetingLiveData<LatestVersionBean>> {
    override fun invoke(): FleetingLiveData<LatestVersionBean> {
        return FleetingLiveData<LatestVersionBean>()
    }
}
