/*
 * Each call creates a separate FleetingLiveData for MsgBean values.
 */
package com.brimevan.zd.viewmodel

import com.brimevan.zd.model.MsgBean
import com.brimevan.zd.utils.FleetingLiveData

val msgBeanType1Factory: () -> FleetingLiveData<MsgBean> = {
    FleetingLiveData()
}
