/*
 * Wires the config-setting request and response into one ViewModelDsl block; the response step
 * posts the call's success flag to setSuccess.
 */
package com.brimevan.zd.viewmodel

import com.brimevan.zd.net.model.ViewModelDsl

val messageNotificationConfigSettingDsl: MsgViewModel.(configId: String, id: String, onOff: Int) -> ViewModelDsl<Any>.() -> Unit = {
    configId, id, onOff ->
    {
        onRequestNew(messageNotificationConfigSettingRequest(configId, id, onOff))
        onResponseNew(messageNotificationConfigSettingResponse())
    }
}
