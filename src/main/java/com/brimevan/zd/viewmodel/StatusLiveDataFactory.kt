/*
 * Each call builds a new FleetingLiveData of untyped status values.
 */
package com.brimevan.zd.viewmodel

import com.brimevan.zd.utils.FleetingLiveData

object StatusLiveDataFactory : () -> FleetingLiveData<Any> {
    override fun invoke(): FleetingLiveData<Any> = FleetingLiveData<Any>()
}
