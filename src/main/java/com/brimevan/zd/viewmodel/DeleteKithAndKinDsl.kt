/*
 * Wires a friend deletion. The request step sends the charge point and user ids, and the response
 * step forwards the success flag to the view model.
 */
package com.brimevan.zd.viewmodel

import com.brimevan.zd.net.model.ViewModelDsl

class DeleteKithAndKinDsl(
    private val chargePointId: String?,
    private val userId: Int?,
    private val viewModel: FriendViewModel
) : (ViewModelDsl<Any>) -> Unit {

    override fun invoke(apiDSLNew: ViewModelDsl<Any>) {
        val request = DeleteKithAndKinRequest(chargePointId, userId, viewModel)
        apiDSLNew.onRequestNew(request::invoke)
        apiDSLNew.onResponseNew(DeleteKithAndKinResponse(viewModel))
    }
}
