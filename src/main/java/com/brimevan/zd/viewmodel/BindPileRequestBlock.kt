/*
 * Binds a charge pile by posting its Bluetooth name and IMEI, as one JSON object, to
 * bindChargePoint on serviceNew.
 */
package com.brimevan.zd.viewmodel

import com.google.gson.JsonObject
import com.brimevan.zd.rebuild.model.BindDetailModel
import com.brimevan.zd.rebuild.net.Request
import com.brimevan.zd.rebuild.net.ResponseNew

internal class BindPileRequestBlock(private val bluetoothName: String, private val imei: String, private val model: NewDeviceViewModel) {
  suspend fun invoke(): ResponseNew<BindDetailModel> {
    // The property names added here become the field names of the request body.
    val json = JsonObject()
    json.addProperty("bluetoothName", bluetoothName)
    json.addProperty("imei", imei)
    return model.serviceNew.bindChargePoint(Request(json))
  }
}
