/*
 * Holds eleven mutable string entries, keyed "00" through "10", each empty by default.
 */
package com.brimevan.zd.rebuild.model

/**
 * Backticks make these digit-only property names legal.
 */
data class StartWay(
    var `00`: String = "",
    var `01`: String = "",
    var `02`: String = "",
    var `03`: String = "",
    var `04`: String = "",
    var `05`: String = "",
    var `06`: String = "",
    var `07`: String = "",
    var `08`: String = "",
    var `09`: String = "",
    var `10`: String = ""
)
