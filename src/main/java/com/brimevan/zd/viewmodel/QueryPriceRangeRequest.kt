/*
 * Fetches the saved price ranges for the charge point whose code is stored under pileCode, passing
 * that string directly as the request payload.
 */
package com.brimevan.zd.viewmodel

import com.google.gson.JsonObject
import com.brimevan.zd.rebuild.model.PriceRangeModel
import com.brimevan.zd.rebuild.net.Request
import com.brimevan.zd.rebuild.net.ResponseNew
import com.brimevan.zd.utils.MMKVUtil

class QueryPriceRangeRequest(private val viewModel: EleSettingViewModel) : suspend () -> ResponseNew<PriceRangeModel> {
    override suspend fun invoke(): ResponseNew<PriceRangeModel> {
        JsonObject()
        return viewModel.serviceNew.queryPriceRange(Request(MMKVUtil.decodeString("pileCode")))
    }
}
