/*
 * Wires a request DSL so that one page query fills the view model's userCarList with the returned
 * list.
 */
package com.brimevan.zd.viewmodel

import com.brimevan.zd.model.UserCarList
import com.brimevan.zd.net.model.ViewModelDsl
import com.brimevan.zd.rebuild.net.Page
import com.brimevan.zd.rebuild.net.Request

internal class CarViewModelUserCarListBlock(
    private val viewModel: CarViewModel
) : Function1<ViewModelDsl<List<UserCarList>>, Unit> {
    override fun invoke(apiDSLNew: ViewModelDsl<List<UserCarList>>) {
        apiDSLNew.onRequestNew {
            // Only page 1 is asked for, with at most 1000 entries, so entries past the first 1000
            // are never loaded.
            val request = Request<Any>(
                page = Page(
                    pageIndex = 1,
                    pageSize = 1000
                )
            )
            viewModel.serviceNew.pageQueryUserVehicle(request)
        }
        // postValue lets the response handler set the list off the main thread.
        apiDSLNew.onResponseNew { body ->
            viewModel.userCarList.postValue(body.data)
        }
    }
}
