/*
 * Supplies the LiveData holder for the integral detail list.
 */
package com.brimevan.zd.viewmodel

import com.brimevan.zd.rebuild.model.IntegralDetailModel
import com.brimevan.zd.utils.FleetingLiveData

/**
 *   @describe 积分明细 LiveData 的初始化
 */
internal object IntegralDetailModelFactory : (() -> FleetingLiveData<List<IntegralDetailModel>>) {
    /**
     * Each call returns a new, empty instance, so holders are never shared between callers.
     */
    override fun invoke() = FleetingLiveData<List<IntegralDetailModel>>()
}
