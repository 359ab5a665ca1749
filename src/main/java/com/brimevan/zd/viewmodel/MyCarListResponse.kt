/*
 * Posts the response's data, which may be null, straight into the view model's myCarList.
 */
package com.brimevan.zd.viewmodel

import com.brimevan.zd.model.MyCarList
import com.brimevan.zd.model.Response

internal class MyCarListResponse(val model: CarViewModel): (Response<List<MyCarList>>) -> Unit {
    override fun invoke(it: Response<List<MyCarList>>) {
        model.myCarList.postValue(it.data)
    }
}
