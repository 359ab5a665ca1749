/*
 * Holds one reservation as a mutable Serializable record: charge point, connector, start and end
 * times, cycle settings and create and update audit fields.
 */
package com.brimevan.zd.rebuild.model

import java.io.Serializable

/**
 * Every property defaults to zero or empty text, so an instance can be built with no arguments.
 */
data class Reserve(
    var reservationId: Int = 0,
    var chargePointId: String = "",
    var connectorId: String = "",
    var createTime: String = "",
    var createUser: Int = 0,
    var createUserName: String = "",
    var cycleDate: String = "",
    var cycleType: Int = 0,
    var enabledStatus: Int = 0,
    var endTime: String = "",
    var endWay: Int = 0,
    var executeTerminal: Int = 0,
    var reserveType: String = "",
    var startTime: String = "",
    var startWay: Int = 0,
    var updateTime: String = "",
    var updateUser: Int = 0,
    var updateUserName: String = "",
    var userId: Int = 0,
    var userPhone: String = ""
) : Serializable
