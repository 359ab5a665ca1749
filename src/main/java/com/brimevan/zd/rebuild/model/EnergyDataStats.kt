/*
 * Electricity and green-energy totals and monthly figures, all held as strings defaulting to "0".
 */
package com.brimevan.zd.rebuild.model

data class EnergyDataStats(
    var electricityMonth: String = "0",
    var greenEnergyMonth: String = "0",
    var totalElectricity: String = "0",
    var totalGreenEnergy: String = "0"
)
