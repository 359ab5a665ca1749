package com.brimevan.zd.model

/**
 * EventBus 消息
 */
data class MessageEvent(val message: String, val type: Int)
