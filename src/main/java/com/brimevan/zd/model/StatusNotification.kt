/*
 * Mutable data class of charge point and connector status, alarms and switch signals; every
 * property has a default, allowing no-argument construction.
 */
package com.brimevan.zd.model

data class StatusNotification(
    var alarmList: List<Any> = listOf(),
    var chargePointStatus: Int = 0,
    var connectorId: Int = 0,
    var errorCode: String = "",
    var connectorStatus: Int=0,
    var connectorStatusCode: String = "",
    var chargePointStatusCode: String = "",
    var lastStatusUpdateTimestamp: String = "",
    var switchSignalList: List<SwitchSignal> = listOf()
)
