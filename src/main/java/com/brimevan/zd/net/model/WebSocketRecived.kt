/*
 * Models one received websocket message; every field has a default, so any subset can be supplied
 * when constructing it.
 */
package com.brimevan.zd.net.model

/**
 * The payload is untyped and nullable, so readers must check it for null and cast it themselves.
 */
data class WebSocketRecived(
    var accessType: String = "",
    var action: String = "",
    var connectorId: Int = 0,
    var deviceCode: String = "",
    var messageType: Int = 0,
    var payload: Any? = null,
    var remoteId: String = "",
    var message: String = "",
    var success: Int = 0,
    var time: Long = 0,
    var uid: Int = 0,
    var uniqueId: String = ""
) {
}
