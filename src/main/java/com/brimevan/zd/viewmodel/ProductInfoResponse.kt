/*
 * Takes a product info response and posts just its data list to the view model's getProductInfo.
 */
package com.brimevan.zd.viewmodel

import com.brimevan.zd.model.ProductInfo
import com.brimevan.zd.model.Response

class ProductInfoResponse(
    private val viewModel: DeviceViewModel,
) :
    (Response<List<ProductInfo>>) -> Unit {
    override fun invoke(response: Response<List<ProductInfo>>) {
        viewModel.getProductInfo.postValue(response.data)
    }
}
