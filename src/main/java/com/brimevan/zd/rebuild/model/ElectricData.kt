/*
 * Mutable record of one reading: currents and voltages for A, B and C, plus an energy value, order
 * id and time.
 */
package com.brimevan.zd.rebuild.model

data class ElectricData(
    var currentA: Double = 0.0,
    var currentB: Double = 0.0,
    var currentC: Double = 0.0,
    var energyValue: Double = 0.0,
    var orderId: String = "",
    var time: Long = 0,
    var voltageA: Double = 0.0,
    var voltageB: Double = 0.0,
    var voltageC: Double = 0.0
)
