/*
 * Each call returns a new FleetingLiveData of Boolean, made by one shared provider that is created
 * lazily on first use.
 */
package com.brimevan.zd.viewmodel

import com.brimevan.zd.utils.FleetingLiveData

class AddSuccessLiveDataProvider private constructor() :
    (() -> FleetingLiveData<Boolean>)
    by(
        { FleetingLiveData() }
    ) {
    companion object {
        val instance: (() -> FleetingLiveData<Boolean>) by lazy { AddSuccessLiveDataProvider() }
    }
}
