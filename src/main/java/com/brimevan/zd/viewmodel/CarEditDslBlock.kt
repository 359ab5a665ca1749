/*
 * Lets a CarViewModel run a car-edit call through ViewModelDsl, passing the edit fields to a
 * request block and the view model to a response block.
 */
package com.brimevan.zd.viewmodel

import com.brimevan.zd.net.model.ViewModelDsl

class CarEditDslBlock(
    private val modelId: String,
    private val vehicleModel: String,
    private val vehicleNumber: String,
    private val vehicleId: String,
    private val isDef: String,
    private val viewModel: CarViewModel
) : (ViewModelDsl<Any>) -> Unit {

    override fun invoke(block: ViewModelDsl<Any>) {
        block.run {
            // The request block is registered before the response handler, and both share one
            // viewModel.
            val request = CarEditRequestBlock(modelId, vehicleModel, vehicleNumber, vehicleId, isDef, viewModel)
            onRequest(request)
            val response = CarEditResponseBlock(viewModel)
            onResponse(response)
        }
    }
}
