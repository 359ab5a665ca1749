package com.brimevan.zd.rebuild.model

import java.io.Serializable

/**
 * @describe: 充电桩设置
 */
data class Setting(
        var chargePointId: String = "",
        var createTime: String = "",
        var createUser: Int = 0,
        var createUserName: String = "",
        var inductiveChargingSwitch: Int? = 0, // 感应充电开关
        var plugChargeChargingSwitch: Int? = 0, // 即插即充开关
        var updateTime: String = "",
        var updateUser: Int = 0,
        var updateUserName: String = "",
        var volumeValue: Int = 0, //音量
        var screenId: String? = null,
        var subscribeMessageStatus: Int? = 0
) : Serializable
