/*
 * Mutable data record with a default for every property, so it can be built with no arguments.
 */
package com.brimevan.zd.rebuild.model

/**
 * Each Any? default is a fresh Any() rather than null, and Any compares by identity, so
 * ScreenModel() never equals another ScreenModel().
 */
data class ScreenModel(
    var chargePointId: String ="",
    var createTime: Any ? = Any(),
    var createUser: Any ? = Any(),
    var createUserName: Any ? = Any(),
    var deleted: Int = 0,
    var id: Any ? = Any(),
    var inductiveChargingSwitch: Int = 0,
    var isAdjust: String = "",
    var plugChargeChargingSwitch: Int = 0,
    var powerValue: Int = 0,
    var revision: Int = 0,
    var themeSwitch: String = "0",
    var time: Long = 0,
    var updateTime: Any ? = Any(),
    var updateUser: Any ? = Any(),
    var updateUserName: Any ? = Any(),
    var volumeValue: Any ? = Any()
)
