package com.brimevan.zd.model

/**
 * 充电曲线上的一个点：时间、电压、电流
 */
data class AreaData(
    var createdWhen: String = "",
    var pressureUa: String = "",
    var currentLa: String = ""
)
