/*
 * Holds one mutable record of charging and green-energy values, with every property defaulted so
 * it can be built with no arguments; equality, hashing, copy and toString cover all twenty
 * properties.
 */
package com.brimevan.zd.model

/**
 * Only totalEnergyVal, totalChargeVal and toBeClaimedEnergy are nullable, so readers must handle
 * null there even though each defaults to zero.
 */
data class GreenEnergyModel (
    var chargeEndTime: String ="",
    var chargeMin: Int = 0,
    var chargeVal: Int = 0,
    var corpNo: String ="",//公司名称
    var energyVal: Int = 0,
    var errorCode: String ="",
    var errorCount: Int = 0,
    var errorDesc: String = "",// 错误代码描述1;错误代码描述2
    var getDay: String ="",//绿能获得日期
    var getMonth: String ="",//绿能获得月份
    var getStatus: String ="",//绿能获得状态:0 未获得，1 已获得，2 未达标
    var getWeek: String ="",//绿能获得第几周
    var getYean: String ="",
    var mobile: String ="",
    var ordId: String ="",
    var pileCode: String ="",
    var remark: String ="",
    var totalEnergyVal: Double? = 0.0,//累计绿能值
    var totalChargeVal: Float? = 0f,//总充电量
    var toBeClaimedEnergy: Double? = 0.0
)
