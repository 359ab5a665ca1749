/*
 * Supplies a new, empty FleetingLiveData for the sign list on each call.
 */
package com.brimevan.zd.viewmodel

import com.brimevan.zd.model.SignList
import com.brimevan.zd.utils.FleetingLiveData

/**
 *   @describe 签到列表 LiveData 的初始化
 */
internal object SignListFactory : (() -> FleetingLiveData<SignList>) {
    override fun invoke() = FleetingLiveData<SignList>()
}
