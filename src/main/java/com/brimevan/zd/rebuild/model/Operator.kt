/*
 * Records an operator linked to a charge point, with creator and updater ids, names and
 * timestamps, all defaulted.
 */
package com.brimevan.zd.rebuild.model

import java.io.Serializable

data class Operator(
    var chargePointId: String = "",
    var createTime: String = "",
    var createUser: Int = 0,
    var createUserName: String = "",
    var operatorId: String = "",
    var operatorName: String = "",
    var updateTime: String = "",
    var updateUser: Int = 0,
    var updateUserName: String = ""
) : Serializable
