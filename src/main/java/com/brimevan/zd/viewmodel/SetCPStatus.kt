package com.brimevan.zd.viewmodel

import com.brimevan.zd.model.StatusBean
import com.brimevan.zd.utils.FleetingLiveData

/**
 * 设置CP
 */
val setCPStatus by lazy { FleetingLiveData<StatusBean>() }
