/*
 * Handles a car-edit result by posting true to viewModel.addSuccess without reading the response.
 */
package com.brimevan.zd.viewmodel

import com.brimevan.zd.model.Response

class CarEditResponseBlock(private val viewModel: CarViewModel) :

    (Response<Any>) -> Unit {

    override fun invoke(response: Response<Any>) {
        viewModel.addSuccess.postValue(true)
    }
}
