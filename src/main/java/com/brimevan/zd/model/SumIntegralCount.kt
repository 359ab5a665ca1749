/*
 * Wraps one nullable count, kept as text and defaulting to "0".
 */
package com.brimevan.zd.model

data class SumIntegralCount(var integralCount: String? = "0")
