/*
 * Creates a new, empty FleetingLiveData holding a list of AnnouncementBean on each invoke,
 * matching the list type AnnouncementApiBlock posts.
 */
package com.brimevan.zd.viewmodel

import com.brimevan.zd.model.AnnouncementBean
import com.brimevan.zd.utils.FleetingLiveData
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * 公告
 */
internal object AnnouncementFactory : Lambda<FleetingLiveData<List<AnnouncementBean>>>(0), Function0<FleetingLiveData<List<AnnouncementBean>>> {
    override fun invoke() = FleetingLiveData<List<AnnouncementBean>>()
}
