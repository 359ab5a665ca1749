/*
 * Publishes response.data to viewModel.carList as it arrives, with no filtering or null check.
 */
package com.brimevan.zd.viewmodel

import com.brimevan.zd.model.CarList
import com.brimevan.zd.model.Response

class GetCarListResponseBlock(private val viewModel: CarViewModel) :
    (Response<List<CarList>>) -> Unit {

    override fun invoke(response: Response<List<CarList>>) {
        viewModel.carList.postValue(response.data)
    }
}
