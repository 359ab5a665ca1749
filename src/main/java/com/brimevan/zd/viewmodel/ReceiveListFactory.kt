/*
 * Supplies a new, empty FleetingLiveData for the receive list each time it is invoked.
 */
package com.brimevan.zd.viewmodel

import com.brimevan.zd.model.ReceiveList
import com.brimevan.zd.utils.FleetingLiveData

/**
 *   @describe 领取列表 LiveData 的初始化
 */
internal object ReceiveListFactory : (() -> FleetingLiveData<List<ReceiveList>>) {
    override fun invoke() = FleetingLiveData<List<ReceiveList>>()
}
