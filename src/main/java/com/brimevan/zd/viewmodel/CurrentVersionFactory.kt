/*
 * Creates a fresh FleetingLiveData of CurrentVersionBean on every invoke, so each call returns a
 * separate instance and never a shared one.
 */
package com.brimevan.zd.viewmodel

import com.brimevan.zd.model.CurrentVersionBean
import com.brimevan.zd.utils.FleetingLiveData

internal object CurrentVersionFactory : Function0<FleetingLiveData<CurrentVersionBean>> {
    override fun invoke(): FleetingLiveData<CurrentVersionBean> {
        return FleetingLiveData<CurrentVersionBean>()
    }
}
