/*
 * Mutable holder that pairs a list of PromiseOrder entries with their aggregate totals; every
 * property has a default value.
 */
package com.brimevan.zd.model

data class PromiseInfoBean(
    var holdAgreement: String = "",
    var list: List<PromiseOrder> = listOf(),
    var totalActualServiceFee: Int = 0,
    var totalChargeElectricity: Double = 0.0,
    var totalChargeOrder: Int = 0,
    var totalPaidHandlingFee: Any? = Any()
)
