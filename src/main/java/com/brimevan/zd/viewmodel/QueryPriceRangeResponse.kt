/*
 * Posts the query's data field to queryPriceRange without checking success; that LiveData's type
 * is nullable.
 */
package com.brimevan.zd.viewmodel

import com.brimevan.zd.rebuild.model.PriceRangeModel
import com.brimevan.zd.rebuild.net.ResponseNew

class QueryPriceRangeResponse(private val viewModel: EleSettingViewModel) :(ResponseNew<PriceRangeModel>) -> Unit{
    override fun invoke(response: ResponseNew<PriceRangeModel>) {
        viewModel.queryPriceRange.postValue(response.data)
    }
}
