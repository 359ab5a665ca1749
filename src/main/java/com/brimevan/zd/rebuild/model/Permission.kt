/*
 * Serializable, mutable record of one charge point's four charging-mode permission flags, plus who
 * created and last updated it and when.
 */
package com.brimevan.zd.rebuild.model

import java.io.Serializable

/**
 * The permission flags and user ids are Ints, while both timestamps are kept as strings.
 */
data class Permission(
    var chargePointId: String = "",
    var createTime: String = "",
    var createUser: Int = 0,
    var createUserName: String = "",
    var inductiveChargingPermission: Int = 0,
    var plugChargeChargingPermission: Int = 0,
    var startStopChargingPermission: Int = 0,
    var subscribeChargingPermission: Int = 0,
    var updateTime: String = "",
    var updateUser: Int = 0,
    var updateUserName: String = ""
):Serializable
