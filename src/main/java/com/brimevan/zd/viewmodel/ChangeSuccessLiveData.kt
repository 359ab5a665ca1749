/*
 * Each invocation creates a new FleetingLiveData for PasswordResult, separate from any made before
 * it.
 */
package com.brimevan.zd.viewmodel

import com.brimevan.zd.model.PasswordResult
import com.brimevan.zd.utils.FleetingLiveData

object ChangeSuccessLiveData : () -> FleetingLiveData<PasswordResult> {
    override fun invoke(): FleetingLiveData<PasswordResult> = FleetingLiveData()
}
