/*
 * Pairs the paged message-notification request with its response handler in one ViewModelDsl
 * block; the handler posts the returned list to msgNotifyModel.
 */
package com.brimevan.zd.viewmodel

import com.brimevan.zd.net.model.ViewModelDsl
import com.brimevan.zd.rebuild.model.MsgNotifyModel

/**
 * 消息通知
 */
val messageNotificationDsl: MsgViewModel.(messageType: Array<String>, mPage : Int) -> ViewModelDsl<List<MsgNotifyModel>>.() -> Unit = {
    messageType, mPage ->
    {
        onRequestNew(messageNotificationRequest(messageType, mPage))
        onResponseNew(messageNotificationResponse())
    }
}
