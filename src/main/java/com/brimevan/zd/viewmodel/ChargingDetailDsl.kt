/*
 * Builds the charging-detail call for a ViewModelDsl: the request sends this charge point id to
 * getChargingDetail, and the response data is posted to the view model's chargingDetail LiveData.
 */
package com.brimevan.zd.viewmodel

import com.google.gson.JsonObject
import com.brimevan.zd.net.model.ViewModelDsl
import com.brimevan.zd.rebuild.model.ChargingDetail
import com.brimevan.zd.rebuild.net.Request

class ChargingDetailDsl(val chargePointId: String, private val model: NewDeviceViewModel) : (ViewModelDsl<ChargingDetail>) -> Unit {
    override fun invoke(apiDSL: ViewModelDsl<ChargingDetail>) {
        apiDSL.onRequestNew() {
            val params = JsonObject()
            params.addProperty("chargePointId", chargePointId)
            // Connector is fixed at 1, so only that connector's detail is requested.
            params.addProperty("connectorId", 1)
            model.serviceNew.getChargingDetail(Request(params))
        }
        apiDSL.onResponseNew {
            model.chargingDetail.postValue(it.data)
        }
    }
}
