/*
 * Binds a charging-detail lookup to the request DSL: the request lambda passes the order number
 * and pile code to ChangingPileDetailRequest, and ChangingPileDetailResponse posts the reply to
 * the model.
 */
package com.brimevan.zd.viewmodel

import com.brimevan.zd.model.ChargingDetail
import com.brimevan.zd.net.model.ViewModelDsl

internal class ChangingPileDetailDsl(
    private val orderNo: String,
    private val pileCode: String,
    private val model: DeviceViewModel
) : (ViewModelDsl<ChargingDetail>) -> Unit {
    override operator fun invoke(apiDSL: ViewModelDsl<ChargingDetail>) {
        apiDSL.onRequest {
            ChangingPileDetailRequest(orderNo, pileCode, model)
        }
        apiDSL.onResponse(
            ChangingPileDetailResponse(model)
        )
    }
}
