package com.brimevan.zd.viewmodel

import com.brimevan.zd.model.MsgConfig
import com.brimevan.zd.rebuild.net.ResponseNew

/**
 * 消息通知配置列表 response 对象
 */
val messageNotificationConfigResponse :MsgViewModel.() -> (ResponseNew<List<MsgConfig>>) ->Unit = {
    {
        msgConfigList.postValue(it.data)
    }
}
