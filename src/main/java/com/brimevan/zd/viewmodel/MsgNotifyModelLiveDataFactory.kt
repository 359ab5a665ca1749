/*
 * Returns a new, empty FleetingLiveData of MsgNotifyModel lists on every invocation, so no
 * instance is shared between callers.
 */
package com.brimevan.zd.viewmodel

import com.brimevan.zd.rebuild.model.MsgNotifyModel
import com.brimevan.zd.utils.FleetingLiveData

internal object MsgNotifyModelLiveDataFactory : Function0<FleetingLiveData<List<MsgNotifyModel>>> {
    override fun invoke(): FleetingLiveData<List<MsgNotifyModel>> = FleetingLiveData()
}
