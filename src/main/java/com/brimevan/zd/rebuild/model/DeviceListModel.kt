package com.brimevan.zd.rebuild.model

/**
 * 设备列表model
 * @property chargePointId String?
 * @property defaultDevice String?
 * @property id Int?
 * @property imei String?
 * @property showName String?
 * @property connectorStatusCode String?  //枪状态
 * @property statusCode String? //设备在线状态
 * @property type String?
 * @property isSharePile Int?
 */
data class DeviceListModel(
    var chargePointId: String? = "",
    var defaultDevice: String? = "",
    var id: Int? = 0,
    var imei: String? = "",
    var showName: String? = "",
    var connectorStatusCode: String? = "",//枪状态
    var statusCode: String? = "", //设备在线状态
    var type: String? = "MASTER",//是否是普通设备  MASTER：非分享设备
    var isSharePile: Int? = 0//是否是共享桩（0，1）
) {
    /**
     * Recomputed from connectorStatusCode on every read; the stored default is never returned.
     */
    var connectorStatusName: String = ""
        get() {
            // Matching is case-sensitive and the codes mix casings as listed; null, empty or any
            // unlisted code falls to 离线 (offline).
            return when (connectorStatusCode) {
                "Available" -> "空闲(可用)"
                "Preparing" -> "车枪连接"
                "occupied" -> "预约中"
                "timing" -> "定时中"
                "Charging" -> "充电中"
                "SuspendedEVSE" -> "EVSE暂停"
                "Finishing" -> "结束充电"
                "connectorPullOut" -> "枪头已拔下"
                "disconnect" -> "枪车断开连接"
                "unlock" -> "电子锁打开"
                else -> "离线"
            }
        }
}
