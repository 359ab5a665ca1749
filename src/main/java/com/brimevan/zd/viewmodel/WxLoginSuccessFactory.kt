/*
 * Each invoke returns a new, empty FleetingLiveData of LoginResult, so it can be used as a
 * zero-argument factory.
 */
package com.brimevan.zd.viewmodel

import com.brimevan.zd.model.LoginResult
import com.brimevan.zd.utils.FleetingLiveData

object WxLoginSuccessFactory:Function0<FleetingLiveData<LoginResult>> {
    override fun invoke(): FleetingLiveData<LoginResult> {
        return FleetingLiveData<LoginResult>()
    }
}
