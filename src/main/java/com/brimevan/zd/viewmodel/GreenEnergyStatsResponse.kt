/*
 * Routes a stats response to the live data matching its type code: 0 for total, 1 for month and 2
 * for year. Any other type drops the response.
 */
package com.brimevan.zd.viewmodel

import com.brimevan.zd.model.GreenEnergyModel
import com.brimevan.zd.model.Response

internal fun GreenEnergyViewModel.greenEnergyStatsResponse(
    type: Int,
    response: Response<List<GreenEnergyModel>>,
): Unit = when (type) {
    // 累计
    0 -> {
        greenEnergyTotal.postValue(response.data)
    }
    // 月
    1 -> {
        greenEnergyMonth.postValue(response.data)
    }
    // 年
    2 -> {
        greenEnergyYear.postValue(response.data)
    }
    else -> {

    }
}
