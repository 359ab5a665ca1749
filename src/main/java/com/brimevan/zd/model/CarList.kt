/*
 * Pairs one vehicle brand with its list of vehicle models.
 */
package com.brimevan.zd.model

data class CarList(
    val vehicleBrand: String,
    val vehicleModelList: List<VehicleModel>
)
