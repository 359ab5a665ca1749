/*
 * Mutable user record; every field has a default, so construction with no arguments works.
 */
package com.brimevan.zd.rebuild.model

data class User (
    var ifMaster: Int = 0,
    var timeZone: String = "",
    var userId: Int = 0,
    var userIdStr: Any? = Any(),
    var userPhone: String = ""
)
