/*
 * A factory object whose invoke builds a new, empty FleetingLiveData<JsonElement> each time,
 * matching the JsonElement data AiTicketApiBlock posts.
 */
package com.brimevan.zd.viewmodel

import com.google.gson.JsonElement
import com.brimevan.zd.utils.FleetingLiveData
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * 获取AI票据结果
 */
internal object AiTicketResultFactory : Lambda<FleetingLiveData<JsonElement>>(0), Function0<FleetingLiveData<JsonElement>> {
    override fun invoke() = FleetingLiveData<JsonElement>()
}
