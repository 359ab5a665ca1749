package com.brimevan.zd.rebuild.model

import java.io.Serializable

/**
 * Every field has a default, so it builds with no arguments; fields stay nullable because a
 * response may still set null.
 */
data class PileBasicInfoResp(
    var bluetoothName: String? = "",//蓝牙名称
    var productSkuNo: String? = "",//商品
    var bluetoothSupport: String? = "",//蓝牙兼容
    var imei: String? = "",//imei
    var inductiveChargingSwitch: Int? = 0,//感应充电
    var pileCode: String? = "",//串号
    var pileImageUrlNew: String? = "",//图片地址
    var pileName: String? = "",//桩昵称
    var pileTypeCode: String? = "",//桩类型
    var pileTypeName: String? = "",//桩类型名称
    var pileVersionNo: Int? = 3,//桩版本
    var plugChargeChargingSwitch: Int? = 0,//即插即充
    var ratedCurrent: String? = "",//额定电流
    var ratedPower: String? = "",//额定功率
    var ratedVoltage: String? = "",//额定电压

    //绿电
    var greenEnergyPer: String? = "",
    var greenEnergy: Boolean? = false

) : Serializable
