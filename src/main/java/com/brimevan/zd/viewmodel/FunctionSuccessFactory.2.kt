package com.brimevan.zd.viewmodel

import com.brimevan.zd.model.FunctionBean
import com.brimevan.zd.utils.FleetingLiveData

//获取数据liveData
object FunctionSuccessFactory : () -> FleetingLiveData<List<FunctionBean>> {
    /**
     * Each call returns a new, empty FleetingLiveData, so instances are never shared.
     */
    override fun invoke(): FleetingLiveData<List<FunctionBean>> {
        return FleetingLiveData()
    }

}
