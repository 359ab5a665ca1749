/*
 * Connector states, each keyed both by a status string and by a numeric id. fromCode and fromId
 * scan all values in turn and return null for an unknown key.
 */
package com.brimevan.zd.rebuild.model

/**
 * 枪状态：code 为接口/推送里的状态码，value 为显示文字
 * 0 空闲、2 充电中、8 故障；0、13、14 为未插枪；100/101 为停止/启动指令发出后的等待状态（本地）
 */
enum class ConnectorStatusCodeEnum(val id: Int, val code: String, val value: String) {
    available(0, "Available", "空闲(可用)"),
    preparing(1, "Preparing", "车枪连接"),
    charging(2, "Charging", "充电中"),
    suspendedEV(3, "SuspendedEV", "EV暂停"),
    suspendedEVSE(4, "SuspendedEVSE", "EVSE暂停"),
    finishing(5, "Finishing", "结束充电"),
    reserved(6, "Reserved", "预约"),
    unavailable(7, "Unavailable", "不可用"),
    faulted(8, "Faulted", "故障"),
    occupied(11, "occupied", "预约中"),
    timing(12, "timing", "定时中"),
    connectorPullOut(13, "connectorPullOut", "枪头已拔下"),
    disconnect(14, "disconnect", "枪车断开连接"),
    unlock(15, "unlock", "电子锁打开"),
    stopWaiting(100, "stopWaiting", "结束充电等待中"),
    startWaiting(101, "startWaiting", "开始充电等待中");

    companion object {
        /**
         * The comparison is case-sensitive, so "available" finds nothing; the codes from occupied
         * onward are lowercase and must be matched exactly.
         */
        fun fromCode(code: String): ConnectorStatusCodeEnum? = values().find { it.code == code }

        fun fromId(id: Int): ConnectorStatusCodeEnum? = values().find { it.id == id }
    }
}
