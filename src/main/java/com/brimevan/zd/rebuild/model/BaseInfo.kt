/*
 * Holds one record of product, equipment and audit fields as mutable properties, each defaulting
 * to an empty string or zero, and implements Serializable so instances can go through Java
 * serialization.
 */
package com.brimevan.zd.rebuild.model

import java.io.Serializable

/**
 * Because every parameter has a default, Kotlin also generates a no-argument constructor; equals
 * and hashCode cover all twenty-two properties, so mutating one changes the hash.
 */
data class BaseInfo(
    var bluetoothFunction: String = "",
    var chargePointId: String = "",
    var createTime: String = "",
    var createUser: Int = 0,
    var createUserName: String = "",
    var equipmentType: String = "",
    var imei: String = "",
    var manufacturerIdentity: String = "",
    var noninductiveCharge: String = "",
    var optType: String = "",
    var plugAndPlay: String = "",
    var productName: String = "",
    var productSkuNo: String = "",
    var ratedCurrent: String = "",
    var ratedPower: Int = 0,
    var ratedVoltage: String = "",
    var rcs: String = "",
    var shareStatus: Int = 0,
    var updateTime: String = "",
    var pictureUrl: String = "",
    var updateUser: Int = 0,
    var updateUserName: String = ""
) : Serializable
