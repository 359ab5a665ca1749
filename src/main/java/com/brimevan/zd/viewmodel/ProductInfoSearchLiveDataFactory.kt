/*
 * Each call builds a new, separate FleetingLiveData for lists of Detail search results.
 */
package com.brimevan.zd.viewmodel

import com.brimevan.zd.model.Detail
import com.brimevan.zd.utils.FleetingLiveData

object ProductInfoSearchLiveDataFactory : () -> FleetingLiveData<List<Detail>> {
    override fun invoke(): FleetingLiveData<List<Detail>> = FleetingLiveData<List<Detail>>()
}
