/*
 * Returns a new, empty FleetingLiveData<Boolean> on each call, so no instance is reused.
 */
package com.brimevan.zd.viewmodel

import com.brimevan.zd.utils.FleetingLiveData

internal object NonResultLiveDataProvider : () -> FleetingLiveData<Boolean> {

    override fun invoke(): FleetingLiveData<Boolean> {
        return FleetingLiveData()
    }
}
