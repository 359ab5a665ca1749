package com.brimevan.zd.viewmodel

import com.brimevan.zd.model.GreenEnergyModel
import com.brimevan.zd.utils.FleetingLiveData

/**
 * 年
 */
fun GreenEnergyViewModel.greenEnergyYearLiveData() = FleetingLiveData<List<GreenEnergyModel>>()
