/*
 * Supplies a new, never-null FleetingLiveData of VolumeResult each time it is invoked, for volume
 * set results.
 */
package com.brimevan.zd.viewmodel

import com.brimevan.zd.model.VolumeResult
import com.brimevan.zd.utils.FleetingLiveData

internal object VolumeSetSuccessLiveData : (() -> FleetingLiveData<VolumeResult>?) {
    override fun invoke(): FleetingLiveData<VolumeResult> = FleetingLiveData<VolumeResult>()
}
