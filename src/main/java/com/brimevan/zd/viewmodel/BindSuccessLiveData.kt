/*
 * Each call returns a new, separate FleetingLiveData holding LoginResult values.
 */
package com.brimevan.zd.viewmodel

import com.brimevan.zd.model.LoginResult
import com.brimevan.zd.utils.FleetingLiveData

object BindSuccessLiveData : () -> FleetingLiveData<LoginResult> {
    override fun invoke(): FleetingLiveData<LoginResult> = FleetingLiveData()
}
