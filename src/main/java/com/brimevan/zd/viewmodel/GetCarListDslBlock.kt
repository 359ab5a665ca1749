/*
 * Wires a car-list fetch for one vehicle brand into ViewModelDsl: a request block sends the brand,
 * and a response block publishes the list to viewModel.carList.
 */
package com.brimevan.zd.viewmodel

import com.brimevan.zd.model.CarList
import com.brimevan.zd.net.model.ViewModelDsl

class GetCarListDslBlock(
    private val vehicleBrand: String,
    private val viewModel: CarViewModel
) : (ViewModelDsl<List<CarList>>) -> Unit {

    override fun invoke(block: ViewModelDsl<List<CarList>>) {
        block.run {
            val request = GetCarListRequestBlock(vehicleBrand, viewModel)
            onRequest(request)
            val response = GetCarListResponseBlock(viewModel)
            onResponse(response)
        }
    }
}
