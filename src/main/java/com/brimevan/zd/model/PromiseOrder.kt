/*
 * Unpaid order record, with its charging session's times and amount nested as PileOrder.
 */
package com.brimevan.zd.model

/**
 * 待支付（代扣）订单
 */
data class PromiseOrder(
    var id: String = "",
    var orderPayStatus_2: Boolean = false,
    var pileOrder: PileOrder = PileOrder(),
    var feePayAmount: String = ""
) {
    data class PileOrder(
        var beginTime: String = "",
        var endTime: String = "",
        var chargeVal: String = ""
    )
}
