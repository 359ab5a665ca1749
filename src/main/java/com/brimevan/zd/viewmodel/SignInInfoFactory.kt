/*
 * Supplies a new, empty FleetingLiveData for the sign-in info value on each call.
 */
package com.brimevan.zd.viewmodel

import com.brimevan.zd.utils.FleetingLiveData

/**
 *   @describe 签到信息 LiveData 的初始化
 */
internal object SignInInfoFactory : (() -> FleetingLiveData<Int>) {
    override fun invoke() = FleetingLiveData<Int>()
}
