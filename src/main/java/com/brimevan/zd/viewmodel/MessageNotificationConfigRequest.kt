package com.brimevan.zd.viewmodel

import com.google.gson.JsonObject
import com.brimevan.zd.model.MsgConfig
import com.brimevan.zd.rebuild.net.Request
import com.brimevan.zd.rebuild.net.ResponseNew
import com.brimevan.zd.utils.MMKVUtil

/**
 * 消息通知配置列表 request 对象
 */
val messageNotificationConfigRequest:MsgViewModel.() -> suspend () -> ResponseNew<List<MsgConfig>> = {
    {
        val jsonObject = JsonObject()
        jsonObject.addProperty("chargePointId", MMKVUtil.decodeString("pileCode"))
        serviceNew.messageNotificationConfig(Request(data =jsonObject ))
    }
}
