/*
 * Builds a request handler whose type code decides both which fields go into the request body and
 * which live data receives the response.
 */
package com.brimevan.zd.viewmodel

import com.brimevan.zd.model.GreenEnergyModel
import com.brimevan.zd.net.model.ViewModelDsl

/** 类别0:绿色能源-累计 1:绿色能源-月 2:绿色能源-年 */
fun ViewModelDsl<List<GreenEnergyModel>>.greenEnergyStats(
    type: Int,
    viewModel: GreenEnergyViewModel,
) {
    onRequest {
        viewModel.greenEnergyStatsRequest(type)
    }
    onResponse {
        viewModel.greenEnergyStatsResponse(type, it)
    }
}
