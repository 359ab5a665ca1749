/*
 * Mutable data holder whose fields are all nullable strings defaulting to empty, so it can be
 * built with no arguments.
 */
package com.brimevan.zd.rebuild.model

data class BindDetailModel(
        var bluetoothName: String? = "",
        var bluetoothSupport: String? = "",
        var chargePointId: String? = "",
        var firstOperatorFlag: String? = "",
        var imei: String? = "",
        var materialNumber: String? = "",
        var pileVersionNo: String? = ""
)
