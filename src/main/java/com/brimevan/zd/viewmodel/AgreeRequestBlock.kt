/*
 * Sends the stored Boolean, wrapped in a Request, to the agree endpoint of the view model's
 * serviceNew.
 */
package com.brimevan.zd.viewmodel

import com.brimevan.zd.rebuild.net.Request
import com.brimevan.zd.rebuild.net.ResponseNew

internal class AgreeRequestBlock(private val model: NewDeviceViewModel, private val it: Boolean) {
  suspend fun invoke(): ResponseNew<Any> =
    model.serviceNew.agree(Request(it))
}
