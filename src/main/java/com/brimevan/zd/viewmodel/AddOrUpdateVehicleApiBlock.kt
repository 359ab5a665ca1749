/*
 * Builds the request and response steps for saving one vehicle. When invoked with a ViewModelDsl,
 * it registers a request that packs the vehicle fields into a JSON object and sends it to either
 * addVehicle or updateVehicle. It also registers a response handler that posts the returned
 * success flag to the matching LiveData on the view model.
 */
package com.brimevan.zd.viewmodel

import com.google.gson.JsonObject
import com.brimevan.zd.net.model.ViewModelDsl
import com.brimevan.zd.rebuild.model.IfFirstEnum
import com.brimevan.zd.rebuild.net.Request

class AddOrUpdateVehicleApiBlock(
    private val defaultVehicle: Int,
    private val licencePlate: String,
    private val vehicleBrandCode: String,
    private val vehicleBrandName: String,
    private val vehicleId: String?,
    private val vehicleModelCode: String,
    private val vehicleModelName: String,
    private val carViewModel: CarViewModel
) :
    (ViewModelDsl<Any>) -> Unit {
    override fun invoke(apiDSLNew: ViewModelDsl<Any>) {
        // No vehicle id means a new vehicle is added, otherwise the existing one is updated
        apiDSLNew.onRequestNew {
            val paramObj = JsonObject().apply {
                addProperty(
                    "defaultVehicle",
                    defaultVehicle
                )
                addProperty("licencePlate", licencePlate)
                addProperty("vehicleBrandCode", vehicleBrandCode)
                addProperty("vehicleBrandName", vehicleBrandName)
                // Gson stores a null vehicleId as a JSON null, so the key is still present on an
                // add.
                addProperty("id", vehicleId)
                addProperty("vehicleModelCode", vehicleModelCode)
                addProperty("vehicleModelName", vehicleModelName)
            }
            // An empty string also counts as a new vehicle, not only null.
            if (vehicleId.isNullOrEmpty()) {
                carViewModel.serviceNew.addVehicle(Request(paramObj))
            } else {
                carViewModel.serviceNew.updateVehicle(Request(paramObj))
            }
        }
        apiDSLNew.onResponseNew {
            // This repeats the request check, so each response goes to the LiveData that matches
            // the call that was sent.
            if (vehicleId.isNullOrEmpty()) {
                carViewModel.addSuccess.postValue(it.success)
                // The first-time check runs only after an add, never after an update.
                carViewModel.ifFirst(IfFirstEnum.firstSuccessAddVehicle.id)
            } else {
                carViewModel.updateSuccess.postValue(it.success)
            }
        }
    }
}
