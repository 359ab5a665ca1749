/*
 * Serializable request that holds a month and an order number, both empty by default.
 */
package com.brimevan.zd.model

import java.io.Serializable

data class RecordDetailRequest(
    var month: String = "",
    var orderNo: String = ""
): Serializable
