/*
 * Each invocation returns a new, empty FleetingLiveData holder for PrivatePileBean values.
 */
package com.brimevan.zd.viewmodel

import com.brimevan.zd.model.PrivatePileBean
import com.brimevan.zd.utils.FleetingLiveData

internal object PileListLiveDataFactory : () -> FleetingLiveData<PrivatePileBean> {
    override fun invoke() = FleetingLiveData<PrivatePileBean>()
}
