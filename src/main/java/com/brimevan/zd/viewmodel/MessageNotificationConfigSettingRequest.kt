/*
 * Builds a suspend call that sends one notification config's enable value for the charge point
 * whose code is stored under pileCode.
 */
package com.brimevan.zd.viewmodel

import com.google.gson.JsonObject
import com.brimevan.zd.rebuild.net.Request
import com.brimevan.zd.rebuild.net.ResponseNew
import com.brimevan.zd.utils.MMKVUtil

/**
 * 消息通知配置设置
 */
val messageNotificationConfigSettingRequest: MsgViewModel.(configId: String, id: String, onOff: Int) -> suspend () -> ResponseNew<Any> = {
    configId, id, onOff ->
    {
        val jsonObject = JsonObject()
        jsonObject.addProperty("chargePointId", MMKVUtil.decodeString("pileCode"))
        jsonObject.addProperty("configId", configId)
        jsonObject.addProperty("id", id)
        // onOff is sent unchanged as the enable field.
        jsonObject.addProperty("enable", onOff)
        serviceNew.messageNotificationConfigSetting(Request(data = jsonObject))
    }
}
