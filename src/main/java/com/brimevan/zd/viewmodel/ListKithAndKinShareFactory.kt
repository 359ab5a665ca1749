/*
 * Each invocation returns a new FleetingLiveData typed for a mutable list of FriendListModel
 * entries.
 */
package com.brimevan.zd.viewmodel

import com.brimevan.zd.rebuild.model.FriendListModel
import com.brimevan.zd.utils.FleetingLiveData

object ListKithAndKinShareFactory : () -> FleetingLiveData<MutableList<FriendListModel>> {
    override fun invoke(): FleetingLiveData<MutableList<FriendListModel>> {
        return FleetingLiveData()
    }
}
