package com.brimevan.zd.viewmodel

import com.brimevan.zd.model.GreenEnergyModel
import com.brimevan.zd.utils.FleetingLiveData

/**
 * 累计
 */
fun GreenEnergyViewModel.greenEnergyTotalLiveData() = FleetingLiveData<List<GreenEnergyModel>>()
