/*
 * Sends a claim-integral call to the new service by wrapping the id in Request, where the id may
 * be null.
 */
package com.brimevan.zd.viewmodel

import com.google.gson.JsonObject
import com.brimevan.zd.rebuild.net.Request
import com.brimevan.zd.rebuild.net.ResponseNew

class ClaimIntegralRequest(private val viewModel: IntegralViewModel, private val id: Int?) : suspend () -> ResponseNew<Any> {

    override suspend fun invoke(): ResponseNew<Any> {
        JsonObject()
        return viewModel.serviceNew.claimIntegral(Request(id))
    }
}
