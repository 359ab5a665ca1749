/*
 * Holds one notification's details as strings that default to empty, so a no-argument instance is
 * valid.
 */
package com.brimevan.zd.rebuild.model

import java.io.Serializable

data class MessageNotificationDetail(
    var abnormalData: String = "",
    var chargePointId: String = "",
    var chargingPileStatus: String = "",
    var content: String = "",
    var imei: String = "",
    var time: String = "",
    var title: String = ""
) : Serializable
