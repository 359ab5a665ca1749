package com.brimevan.zd.net.model

import com.brimevan.zd.utils.MMKVUtil
import java.util.UUID

// 参考websocket发送的基本对象
data class WebSocketSend(
    var accessType: String = "app",
    var action: String = "",
    var connectorId: Int = 1,
    var deviceCode: String = "0",
    var message: String = "",
    var messageType: Int = 2,
    var payload: Any? = null,
    var success: Int? = 0,
    var uid: Int = MMKVUtil.decodeInt("user_id") ?: -1,
    var uniqueId: String = UUID.randomUUID().toString()
) {
}
