/*
 * Returns a new, empty FleetingLiveData<PaymentResult> on each call, so no instance is kept or
 * reused.
 */
package com.brimevan.zd.viewmodel

import com.brimevan.zd.model.PaymentResult
import com.brimevan.zd.utils.FleetingLiveData

internal object PayForActivityLiveDataProvider : () -> FleetingLiveData<PaymentResult> {

    override fun invoke(): FleetingLiveData<PaymentResult> {
        return FleetingLiveData()
    }
}
