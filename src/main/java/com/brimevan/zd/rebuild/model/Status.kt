/*
 * Mutable record of a status string, with creator and updater ids, names and times.
 */
package com.brimevan.zd.rebuild.model

import java.io.Serializable

/**
 * Implements Serializable for Java object serialization.
 */
data class Status(
    var chargePointId: String = "",
    var createTime: String = "",
    var createUser: Int = 0,
    var createUserName: String = "",
    var status: String = "",
    var updateTime: String = "",
    var updateUser: Int = 0,
    var updateUserName: String = ""
): Serializable
