/*
 * Immutable record of one vehicle; all four string fields are required and cannot be null.
 */
package com.brimevan.zd.model

data class VehicleModel(
     val modelId: String,
     val vehicleBrand: String,
     val vehicleImgUrl: String,
     val vehicleModel: String
)
