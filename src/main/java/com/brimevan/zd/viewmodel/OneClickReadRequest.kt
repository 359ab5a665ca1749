/*
 * Calls serviceNew.oneClickRead with receiverId wrapped in a Request and returns that ResponseNew
 * unchanged.
 */
package com.brimevan.zd.viewmodel

import com.brimevan.zd.rebuild.net.Request
import com.brimevan.zd.rebuild.net.ResponseNew

internal suspend fun oneClickReadRequest(model: MsgViewModel, receiverId: Int): ResponseNew<Any> {
    return model.serviceNew.oneClickRead(Request(receiverId))
}
