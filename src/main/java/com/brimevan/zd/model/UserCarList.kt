/*
 * Serializable data class for a user's vehicle record; every field is nullable and defaults to
 * zero or an empty string.
 */
package com.brimevan.zd.model

import java.io.Serializable

data class UserCarList(
    var defaultVehicle: Int? = 0,
    var id: Int? = 0,
    var licencePlate: String? = "",
    var userId: Int? = 0,
    var vehicleBrandCode: String? = "",
    var vehicleBrandName: String? = "",
    var vehicleModelCode: String? = "",
    var vehicleModelName: String? = ""
) : Serializable
