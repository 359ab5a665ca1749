/*
 * Mutable order record whose every property has a default, allowing no-argument construction.
 */
package com.brimevan.zd.rebuild.model

data class OrderShare(
    var abnormalBecomeNormal: Int = 0,
    var address: String = "",
    var confirmTime: Long = 0L,
    var ifInWhiteList: Any? = Any(),
    var payTime: Long = 0L
)
