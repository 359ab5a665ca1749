/*
 * Holds eight mutable string entries keyed "00" through "07", all empty by default.
 */
package com.brimevan.zd.rebuild.model

data class StopWay(
    var `00`: String = "",
    var `01`: String = "",
    var `02`: String = "",
    var `03`: String = "",
    var `04`: String = "",
    var `05`: String = "",
    var `06`: String = "",
    var `07`: String = ""
)
