package com.brimevan.zd.rebuild.model

//充电记录
data class ChargeRecord(
    //电表开始读数
    var beginEnergyValue: Double=0.0,
    //充电时长
    var chargeDuration: Long=0,
    //充电桩对象
    var chargePoint: ChargePoint=ChargePoint(),
    var chargePointOrderNo: String="",
    //关联 chargeType 关联 枪类型
    var chargePointType: ChargePointType=ChargePointType(),
    var chargeStatus: String="",
    //充电电量
    var chargingEnergyValue: Double=0.0,
    var connectorId: Int=0,
    var createTime: Any?=Any(),
    var createUser: Int=0,
    var ifGiveOutGreenEnergy: Int=0,
    var createUserName: Any?=Any(),
    var electricData: List<ElectricData> = listOf(),
    //结束电表抄表读数
    var endEnergyValue: Double =0.0,
    //结束时间 时间戳
    var endTime: Long=0,
    var endTimeStr: String="",
    var endWay: String="",
    var greenEnergy: Any?=Any(),
    var id: String="",
    var interact: Any?=Any(),
    var isShare: Int=0,
    var normalFlg: Int=0,
    var orderShare: OrderShare= OrderShare(),
    var payStatus: Any?=Any(),
    //充电消费信息
    var payment: Payment=Payment(),
    var priceRangeList: Any?=Any(),
    // 开始时间 时间戳
    var startTime: Long=0,
    var startTimeStr: String="",
    var startWay: String="",
    var transactionId: String="",
    var updateTime: Any?=Any(),
    var updateUser: Any?=Any(),
    var updateUserName: Any?=Any(),
    var user: User = User()
)
