/*
 * A suspending request that passes its query string unchanged to the upservice product search call
 * and returns the response as is.
 */
package com.brimevan.zd.viewmodel

import com.brimevan.zd.model.Detail
import com.brimevan.zd.model.Response

class ProductInfoSearchRequest(
    private val viewModel: DeviceViewModel,
    private val multpartQuery: String,
) :
    suspend () -> Response<List<Detail>> {
    override suspend fun invoke(): Response<List<Detail>> {
        return viewModel.upservice.getProductInfoSearch(multpartQuery)
    }
}
