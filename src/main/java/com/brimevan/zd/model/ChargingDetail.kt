package com.brimevan.zd.model

/**
 * 桩类型充电信息实现体
 */
data class ChargingDetail(
    // 充电桩状态值
    val pileStatus: String,
    // 充电桩状态名称
    val pileStatusName: String,
    // 充电桩状态细节值
    var pileStatusDetailCode: String,
    // 充电桩状态细节名称
    val pileStatusDetailName: String,
    // 充电阶段值
    val chargeStepCode: String,
    // 充电阶段名称
    val chargeStepName: String,
    // 累计充电时间
    val chargeHourMinute: String,
    // 累计充电量
    var chargeVal: String?,
    // 电压
    val currentU: String,
    // 电流
    val currentI: String,
    // 启动用户名
    val custName: String,
    // 充电启动方式名称
    val startWayName: String,
    //  启动时间
    val beginTime: String,
    //  结束时间
    val endTime: String?,
    //  即插即充开关
    val plugAndPlay: String,
    // 绿电占比
    val greenEnergyPer: String,
    // 版本号
    val versionNo: Int,
    // 充电类型
    val isGreenEnergy: Boolean = false
)
