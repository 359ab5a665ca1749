/*
 * Accepts the agree response without acting on it, so its data is discarded.
 */
package com.brimevan.zd.viewmodel

import com.brimevan.zd.rebuild.net.ResponseNew

internal object AgreeResponseHandler {
  fun invoke(it: ResponseNew<Any>) {
  }
}
