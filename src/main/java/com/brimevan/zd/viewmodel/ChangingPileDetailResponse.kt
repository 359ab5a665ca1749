/*
 * Publishes the charging-detail payload on the model's chargingDetail, passing a null data field
 * through unchanged.
 */
package com.brimevan.zd.viewmodel

import com.brimevan.zd.model.ChargingDetail
import com.brimevan.zd.model.Response

internal class ChangingPileDetailResponse(private val model: DeviceViewModel) : (Response<ChargingDetail>) -> Unit {
    override operator fun invoke(response: Response<ChargingDetail>) {
        model.chargingDetail.postValue(response.data)
    }
}
