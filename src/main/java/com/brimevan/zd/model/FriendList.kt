/*
 * Holds one friend-list entry as twelve non-null strings and implements java.io.Serializable, so
 * the whole entry can be passed as one object.
 */
package com.brimevan.zd.model

import java.io.Serializable

/**
 * The generated equals and hashCode compare all twelve fields together.
 */
data class FriendList(
    val custId: String,
    val custName: String,
    val custPhone: String,
    val custType: String,
    val custTypeName: String,
    val inductiveChargingPermissions: String,
    val pileCode: String,
    val pileCustId: String,
    val relationType: String,
    val relationTypeName: String,
    val startStopChargingPermissions: String,
    val subscribeChargingPermissions: String
): Serializable
