package com.brimevan.zd.viewmodel

import com.brimevan.zd.rebuild.net.ResponseNew

//消息通知配置设置
val messageNotificationConfigSettingResponse :MsgViewModel.() -> (ResponseNew<Any>) ->Unit = {
    {
        setSuccess.postValue(it.success)
    }
}
