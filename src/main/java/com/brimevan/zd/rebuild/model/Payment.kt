/*
 * Mutable charge record whose two untyped fields default to a bare Any(), not null.
 */
package com.brimevan.zd.rebuild.model

data class Payment(
    var billingStrategy: Any? = Any(),
    var chargeAmount: Double = 0.0,
    var fixedValue: Any? = Any()
)
