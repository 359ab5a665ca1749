/*
 * Supplies a new FleetingLiveData for sign-in results on every invocation.
 */
package com.brimevan.zd.viewmodel

import com.brimevan.zd.utils.FleetingLiveData

/** 签到 */
internal object SignInFleetingLiveDataFactory : () -> FleetingLiveData<Any> {

    override fun invoke(): FleetingLiveData<Any> {
        return FleetingLiveData()
    }

}
