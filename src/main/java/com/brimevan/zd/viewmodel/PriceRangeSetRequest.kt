/*
 * Builds the price-range save body and sends it through the view model's serviceNew.
 */
package com.brimevan.zd.viewmodel

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.brimevan.zd.rebuild.model.PriceRange
import com.brimevan.zd.rebuild.net.Request
import com.brimevan.zd.rebuild.net.ResponseNew
import com.brimevan.zd.utils.MMKVUtil

class PriceRangeSetRequest(
    private val priceRanges: List<PriceRange>, private val viewModel: EleSettingViewModel
) : suspend () -> ResponseNew<Any> {
    override suspend fun invoke(): ResponseNew<Any> {
        val json = JsonObject()
        // The charge point id is read from the value stored under the pileCode key.
        json.addProperty("chargePointId", MMKVUtil.decodeString("pileCode"))
        // Gson turns a List into a JSON array, so asJsonArray holds, and an empty list gives [].
        val ranges = Gson().toJsonTree(priceRanges).asJsonArray
        json.add("priceRangeList", ranges)
        return viewModel.serviceNew.priceRangeSet(Request(json))
    }
}
