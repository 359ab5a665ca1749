/*
 * Wires a price-range save into the view-model DSL. The request sends the given ranges, and the
 * response handler reports back through the same view model.
 */
package com.brimevan.zd.viewmodel

import com.brimevan.zd.net.model.ViewModelDsl
import com.brimevan.zd.rebuild.model.PriceRange

class PriceRangeSetDsl(private val priceRanges: List<PriceRange>, private val viewModel: EleSettingViewModel):(ViewModelDsl<Any>) -> Unit {
    override fun invoke(apiDSLNew: ViewModelDsl<Any>) {
        apiDSLNew.run {
            onRequestNew(PriceRangeSetRequest(priceRanges,viewModel))
            onResponseNew(PriceRangeSetResponse(viewModel))
        }
    }
}
