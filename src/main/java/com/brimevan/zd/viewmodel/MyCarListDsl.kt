/*
 * Wires the car-list fetch: MyCarListRequest runs the call, and MyCarListResponse posts the
 * returned list to the view model.
 */
package com.brimevan.zd.viewmodel

import com.brimevan.zd.model.MyCarList
import com.brimevan.zd.net.model.ViewModelDsl

internal class MyCarListDsl(val model: CarViewModel): (ViewModelDsl<List<MyCarList>>) -> Unit {

    override fun invoke(dsl: ViewModelDsl<List<MyCarList>>) {
        dsl.onRequest(MyCarListRequest(model))
        dsl.onResponse(MyCarListResponse(model))
    }

}
