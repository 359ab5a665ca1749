/*
 * Calls serviceNew.readAll with a Request built from the value stored under the "pileCode" key in
 * MMKVUtil, returning the ResponseNew as is.
 */
package com.brimevan.zd.viewmodel

import com.brimevan.zd.rebuild.net.Request
import com.brimevan.zd.rebuild.net.ResponseNew
import com.brimevan.zd.utils.MMKVUtil

internal suspend fun readAllRequest(model: MsgViewModel): ResponseNew<Any> {
    return model.serviceNew.readAll(Request(MMKVUtil.decodeString("pileCode")))
}
