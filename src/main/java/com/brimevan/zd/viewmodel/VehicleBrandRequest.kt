/*
 * Suspending call that wraps the brand name in a Request and sends it to serviceNew's
 * listVehicleBrand. The name is passed as given, with no trimming or empty check.
 */
package com.brimevan.zd.viewmodel

import com.google.gson.JsonObject
import com.brimevan.zd.rebuild.model.VehicleBrandModel
import com.brimevan.zd.rebuild.net.Request
import com.brimevan.zd.rebuild.net.ResponseNew

internal class VehicleBrandRequest(val model: CarViewModel, val brandName: String): suspend () -> ResponseNew<List<VehicleBrandModel>> {
    override suspend fun invoke(): ResponseNew<List<VehicleBrandModel>> {
        JsonObject()
        return model.serviceNew.listVehicleBrand(Request(brandName))
    }

}
