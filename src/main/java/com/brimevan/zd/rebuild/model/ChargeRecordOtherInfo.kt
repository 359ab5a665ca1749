/*
 * Mutable charge record totals; every numeric field defaults to zero.
 */
package com.brimevan.zd.rebuild.model

data class ChargeRecordOtherInfo(
    var chargeCapacityTotal: Double = 0.0,
    var chargeSecondsTotal: Int = 0,
    var greenEnergyTotal: Int = 0,
    var dateMonth: String = "",
)
