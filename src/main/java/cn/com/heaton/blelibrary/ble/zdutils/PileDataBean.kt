package cn.com.heaton.blelibrary.ble.zdutils

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

class PileDataBean {

    /**
     * Only codes 3, 4, 5, 9 and 400 get their own label; every other value, including the default
     * 0, shows as standby (待机).
     */
    val statusCodeName: String? get() = when (status) {
        3 -> "枪已连接车"
        5 -> "充电中"
        4 -> "充电等待中"
        9 -> "预约中"
        400 -> "故障"
        else -> "待机"
    }

    var status = 0//状态类型
    var converterStatus = 0
    var voltage: BigDecimal? = null// 电压
    var current: BigDecimal? = null//电流
    var error = false// 是否报警  false = 没有  true = 有报警
    var noSense = true//无感支付是否开启
    var startTime = "00:00"
    var endTime = "00:00"
    var weeks = ""
    var endType = 1
    var endHour = 1
    var chargingPower = "--"
    var chargingTime = "--"
    var pileTemperature = 0
    var groundStatus = 0//接地连接状态
    var chargeOn = false // 充电连接状态
    var plugOn = false //枪连接状态
    var plugTemperature = 0 //枪头温度

    // Read by LocalDetailActivity; getPileData fills none of them, so they keep these defaults.
    var cardNo = ""//关联卡号
    var cardExist = 0//刷卡认证条
    var volumeLevelVal: String? = null//音量
    var uiMode = 0
    var isShowMode = 0
    var highSpeed = 0//最大电流档位
}
