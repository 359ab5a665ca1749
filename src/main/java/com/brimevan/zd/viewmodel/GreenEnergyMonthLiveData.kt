package com.brimevan.zd.viewmodel

import com.brimevan.zd.model.GreenEnergyModel
import com.brimevan.zd.utils.FleetingLiveData

/**
 * 月
 */
fun GreenEnergyViewModel.greenEnergyMonthLiveData() = FleetingLiveData<List<GreenEnergyModel>>()
