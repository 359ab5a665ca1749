/*
 * Holds one charge point's address, id, coordinates and the create and update user and time fields
 * as a mutable data record.
 */
package com.brimevan.zd.rebuild.model

import java.io.Serializable

/**
 * Serializable lets instances go through Java object serialization; latitude and longitude are
 * stored as strings, so callers must parse them before any numeric use.
 */
data class Location(var chargePointAddress: String = "",
                    var chargePointId: String = "",
                    var chargePointLatitude: String = "",
                    var chargePointLongitude: String = "",
                    var createTime: String = "",
                    var createUser: Int = 0,
                    var createUserName: String = "",
                    var updateTime: String = "",
                    var updateUser: Int = 0,
                    var updateUserName: String = "") : Serializable
