/*
 * Plain data record for an id, an integer value, a way code and its description; every field
 * defaults to zero or an empty string.
 */
package com.brimevan.zd.rebuild.model

data class IntegralModel(var id: Int = 0,
                         var integralValue: Int = 0,
                         var integralWayCode: String = "",
                         var integralWayDesc: String = "")
