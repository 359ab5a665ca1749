package com.brimevan.zd.viewmodel

import com.brimevan.zd.rebuild.model.MsgNotifyModel
import com.brimevan.zd.rebuild.net.ResponseNew

/**
 * 消息通知response对象
 */
val messageNotificationResponse: MsgViewModel.() -> (ResponseNew<List<MsgNotifyModel>>) -> Unit = {
    {
        msgNotifyModel.postValue(it.data)
    }
}
