/*
 * Creates a new FleetingLiveData holding a nullable String-keyed map of AdvertisementBean on each
 * call.
 */
package com.brimevan.zd.viewmodel

import com.brimevan.zd.model.AdvertisementBean
import com.brimevan.zd.utils.FleetingLiveData

internal object ListSettingLiveData : Function0<FleetingLiveData<Map<String, AdvertisementBean>?>> {
    override fun invoke() = FleetingLiveData<Map<String, AdvertisementBean>?>()
}
