package com.brimevan.zd.rebuild.model

//充电/停止的方式
data class ChargeWayModel(
    val start_way: Map<String, String>,
    val stop_way: Map<String, String>
)
