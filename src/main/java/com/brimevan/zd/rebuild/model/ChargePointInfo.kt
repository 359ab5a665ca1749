/*
 * Holds one charge point's record: identity, coordinates, vendor, firmware and protocol, charging
 * switches, volume, and who created or last updated it. Every property is mutable.
 */
package com.brimevan.zd.rebuild.model

/**
 * Every property has a default of an empty string or zero, so a no-argument instance can be
 * created; coordinates are kept as strings, and time is a Number.
 */
data class ChargePointInfo(
    var bluetoothName: String="",
    var chargePointId: String="",
    var chargePointLatitude: String="",
    var chargePointLongitude: String="",
    var chargePointVendor: String="",
    var createTime: String="",
    var createUser: Int=0,
    var createUserName: String="",
    var firmwareVersion: String="",
    var id: Int=0,
    var inductiveChargingSwitch: Int=0,
    var plugChargeChargingSwitch: Int=0,
    var protocolTypeCode: String="",
    var protocolVersion: String="",
    var time: Number=0,
    var updateTime: String="",
    var updateUser: Int=0,
    var updateUserName: String="",
    var volumeValue:Int=0
)
