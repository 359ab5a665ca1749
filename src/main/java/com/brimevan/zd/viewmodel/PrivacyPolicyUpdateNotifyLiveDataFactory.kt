/*
 * Each invocation returns a new, empty FleetingLiveData holding untyped values.
 */
package com.brimevan.zd.viewmodel

import com.brimevan.zd.utils.FleetingLiveData

internal object PrivacyPolicyUpdateNotifyLiveDataFactory : () -> FleetingLiveData<Any> {
    override fun invoke() = FleetingLiveData<Any>()
}
