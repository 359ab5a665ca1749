package com.brimevan.zd.model

import java.io.Serializable

/**
 * 充电信息实现体
 */
data class ChargingInfo(
    // 累计充电时间
    val chargeHourMinute: String,
    // 累计充电量
    var chargeVal: String?,
    // 电压
    val currentU: String,
    // 电流
    val currentI: String,
    // 充电类型
    var isGreenEnergy: Boolean? = false,
    // 绿电占比
    val greenEnergyPer: String
) : Serializable
