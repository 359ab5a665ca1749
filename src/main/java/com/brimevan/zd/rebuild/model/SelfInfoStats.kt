/*
 * Mutable data record whose nullable properties still default to empty or zero values, not null.
 */
package com.brimevan.zd.rebuild.model

data class SelfInfoStats(
    var accountName: String? = "",
    var greenEnergy: Int = 0,
    var avatar: String? = "",
    var phoneNumber: String? = "",
    var shareIncome: Double? = 0.0,
    var integral: Int? = 0,
)
