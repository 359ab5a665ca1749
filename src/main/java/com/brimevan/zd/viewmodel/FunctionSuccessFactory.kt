/*
 * Creates a separate FleetingLiveData typed for a FunctionBean list on every invoke; no instance
 * is cached or reused.
 */
package com.brimevan.zd.viewmodel

import com.brimevan.zd.model.FunctionBean
import com.brimevan.zd.utils.FleetingLiveData

//获取数据liveData
internal object FunctionSuccessFactory : Function0<FleetingLiveData<List<FunctionBean>>> {
    override fun invoke(): FleetingLiveData<List<FunctionBean>> {
        return FleetingLiveData<List<FunctionBean>>()
    }
}
