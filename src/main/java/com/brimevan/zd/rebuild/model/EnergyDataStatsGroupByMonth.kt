/*
 * Pairs an integer amount with a date string, defaulting to zero and empty.
 */
package com.brimevan.zd.rebuild.model

data class EnergyDataStatsGroupByMonth(
    var amount: Int = 0,
    var date: String = ""
)
