/*
 * Mutable data holder whose non-null fields default to empty strings or zero, so it can be built
 * with no arguments.
 */
package com.brimevan.zd.rebuild.model

import java.io.Serializable

/**
 * Implementing Serializable lets instances go through Java serialization, such as being put in a
 * Bundle or Intent.
 */
data class Bluetooth(
        var bluetoothCode: String = "",
        var bluetoothName: String = "",
        var bluetoothSet: String = "",
        var bluetoothVersionName: String = "",
        var chargePointId: String = "",
        var createTime: String = "",
        var createUser: Int = 0,
        var createUserName: String = "",
        var updateTime: String = "",
        var updateUser: Int = 0,
        var updateUserName: String = ""
) : Serializable
