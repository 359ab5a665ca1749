/*
 * Holds one pile's binding values; the first seven fields can be reassigned after construction.
 */
package com.brimevan.zd.model

/**
 * When omitted, versionNo becomes "v3" and isActivityPile becomes 0.
 */
data class BindBean(
    var bluetoothPairFlag: String,
    var materialNo: String,
    var productNo: String,
    var connectWayName: String,
    var pileName: String,
    var connectWay: String,
    var bluetoothCode: String,
    val pileMacId: String,
    val pileCode: String,
    val first: String,

    val versionNo: String?="v3",

    val isActivityPile:Int=0

)
