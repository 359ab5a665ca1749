/*
 * Builds a suspend call that fetches one page of message notifications for the stored charge
 * point, filtered by the given message types.
 */
package com.brimevan.zd.viewmodel

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.brimevan.zd.rebuild.model.MsgNotifyModel
import com.brimevan.zd.rebuild.net.Page
import com.brimevan.zd.rebuild.net.Request
import com.brimevan.zd.rebuild.net.ResponseNew
import com.brimevan.zd.utils.MMKVUtil

/**
 * 消息通知request对象
 */
val messageNotificationRequest: MsgViewModel.(messageType: Array<String>, mPage : Int) -> suspend () -> ResponseNew<List<MsgNotifyModel>> = {
    messageType, mPage ->
    {
        val jsonObject = JsonObject()
        jsonObject.addProperty("chargePointId", MMKVUtil.decodeString("pileCode"))
        // Gson turns the array into a JSON array, so an empty array is still sent as an empty
        // list.
        jsonObject.add("messageType",Gson().toJsonTree(messageType).asJsonArray)
        // The page number travels in Request's Page, not in the JSON body.
        serviceNew.messageNotification(Request(data = jsonObject,page =Page(mPage) ))
    }
}
