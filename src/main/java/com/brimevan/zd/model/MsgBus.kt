package com.brimevan.zd.model

/**
 * "msgEvent" 总线消息：消息配置开关，onOff 1 开 0 关
 */
data class MsgBus(
    val custConfigId: String,
    val onOff: Int,
    val id: String
)
