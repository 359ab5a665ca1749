/*
 * Each call returns a new, empty FleetingLiveData for friend lists.
 */
package com.brimevan.zd.viewmodel

import com.brimevan.zd.model.FriendList
import com.brimevan.zd.utils.FleetingLiveData

object FriendListLiveDataFactory : () -> FleetingLiveData<List<FriendList>> {
    override fun invoke(): FleetingLiveData<List<FriendList>> {
        return FleetingLiveData()
    }
}
