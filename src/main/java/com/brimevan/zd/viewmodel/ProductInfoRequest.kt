/*
 * A suspending request that passes its query string unchanged to the upservice product info call
 * and returns that response as is.
 */
package com.brimevan.zd.viewmodel

import com.brimevan.zd.model.ProductInfo
import com.brimevan.zd.model.Response

class ProductInfoRequest(
    private val viewModel: DeviceViewModel,
    private val multpartQuery: String,
) :
    suspend () -> Response<List<ProductInfo>> {
    override suspend fun invoke(): Response<List<ProductInfo>> {
        return viewModel.upservice.getProductInfo(multpartQuery)
    }
}
