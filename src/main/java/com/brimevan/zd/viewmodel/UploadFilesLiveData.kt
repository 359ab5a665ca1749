/*
 * Factory that returns a new FleetingLiveData of Any on each call.
 */
package com.brimevan.zd.viewmodel

import com.brimevan.zd.utils.FleetingLiveData

object UploadFilesLiveData : () -> FleetingLiveData<Any> {

    override fun invoke(): FleetingLiveData<Any> = FleetingLiveData()
}
