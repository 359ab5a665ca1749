/*
 * Takes a product search response and posts just its Detail list to the view model's
 * getProductInfoSearch.
 */
package com.brimevan.zd.viewmodel

import com.brimevan.zd.model.Detail
import com.brimevan.zd.model.Response

class ProductInfoSearchResponse(
    private val viewModel: DeviceViewModel,
) :
    (Response<List<Detail>>) -> Unit {
    override fun invoke(response: Response<List<Detail>>) {
        viewModel.getProductInfoSearch.postValue(response.data)
    }
}
