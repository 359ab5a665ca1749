/*
 * Mutable holder for charging values: numbers default to zero, the green energy flag to false, and
 * its percentage text to "0%".
 */
package com.brimevan.zd.rebuild.model

data class ChargingDetail(
    var chargeDuration: Long = 0L,
    var chargeEnergy: Double = 0.0,
    var chargeTotalAmount: Double = 0.0,
    var current: Double = 0.0,
    var energyVal: Double = 0.0,
    var greenEnergy: Boolean = false,
    var voltage: Double = 0.0,
    var greenEnergyPer: String = "0%"
)
