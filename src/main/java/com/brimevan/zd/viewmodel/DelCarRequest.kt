/*
 * Suspending call that asks the view model's service to delete the car with this id.
 */
package com.brimevan.zd.viewmodel

import com.brimevan.zd.model.Response

internal class DelCarRequest(val model: CarViewModel, val id: String): suspend () -> Response<Any> {
    override suspend fun invoke(): Response<Any> {
        return model.service.delCar(id)
    }

}
