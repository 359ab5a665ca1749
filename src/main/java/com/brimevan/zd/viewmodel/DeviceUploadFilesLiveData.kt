/*
 * Supplies a new FleetingLiveData of Any each time it is invoked.
 */
package com.brimevan.zd.viewmodel

import com.brimevan.zd.utils.FleetingLiveData

internal object DeviceUploadFilesLiveData : (() -> FleetingLiveData<Any>?) {
    override fun invoke(): FleetingLiveData<Any> = FleetingLiveData()
}
