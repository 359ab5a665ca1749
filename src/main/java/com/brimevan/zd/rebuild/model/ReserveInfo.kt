/*
 * Carries a nullable subset of the reservation fields as a Serializable data class; only
 * reservationId defaults to null, and the others default to zero or empty text.
 */
package com.brimevan.zd.rebuild.model

import java.io.Serializable

data class ReserveInfo(
    var cycleDate: String? = "",
    var cycleType: Int? = 0,
    var enabledStatus: Int? = 0,
    var endTime: String? = "",
    var endWay: Int? = 0,
    var startTime: String? = "",
    var startWay: Int? = 0,
    var reservationId: Int? = null
) : Serializable
