/*
 * Pairs a notification's details with its type, type code, receiver id and status.
 */
package com.brimevan.zd.rebuild.model

import java.io.Serializable

/**
 * The nested detail is itself Serializable, which Java serialization needs in order to write this
 * whole object.
 */
data class MsgNotifyModel(
    var messageNotificationDetail: MessageNotificationDetail = MessageNotificationDetail(),
    var messageNotificationType: String = "",
    var messageNotificationTypeCode: String = "",
    var receiverId: Int = 0,
    var status: String = ""
) : Serializable
