/*
 * Suspends while serviceNew.myIntegral runs, sending a Request that wraps an empty JSON object,
 * and returns its ResponseNew.
 */
package com.brimevan.zd.viewmodel

import com.google.gson.JsonObject
import com.brimevan.zd.rebuild.net.Request
import com.brimevan.zd.rebuild.net.ResponseNew

internal suspend fun myIntegralRequest(model: IntegralViewModel): ResponseNew<String> {
    return model.serviceNew.myIntegral(Request(JsonObject()))
}
