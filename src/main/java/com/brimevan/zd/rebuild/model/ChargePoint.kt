/*
 * Holds one charge point's identifiers in a mutable data class whose defaults allow a no-argument
 * construction.
 */
package com.brimevan.zd.rebuild.model

/**
 * Each default build gets fresh Any() objects, compared by identity, so two default instances are
 * never equal.
 */
data class ChargePoint(
    var chargePointId: String = "",
    var chargePointModel: Any? = Any(),
    var chargePointName: String = "",
    var firmwareVersion: Any? = Any(),
    var imei: String = "",
    var manufacturerIdentity: Any? = Any(),
    var operatorId: Any? = Any()
)
