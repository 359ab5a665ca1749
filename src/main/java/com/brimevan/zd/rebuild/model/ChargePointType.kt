/*
 * Holds a charge point type's id and name, both untyped.
 */
package com.brimevan.zd.rebuild.model

data class ChargePointType(
    var chargePointTypeId: Any? = Any(),
    var chargePointTypeName: Any? = Any()
)
