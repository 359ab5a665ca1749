/*
 * Sets up the add-or-update call for a charge point friend. Invoking it with a DSL builds a
 * request object from the constructor values and registers that object's invoke as the request
 * step. It then registers a response handler that is given the same id and view model.
 */
package com.brimevan.zd.viewmodel

import com.brimevan.zd.net.model.ViewModelDsl

/**
 * @desc 添加或者更新亲友
 */
class AddOrUpdateKithAndKinDsl(
    private val chargePointId: String?,
    private val friendName: String?,
    private val friendPhone: String?,
    private val friendTypeCode: String?,
    private val id: Int?,
    private val inductiveChargingPermission: Int,
    private val startStopChargingPermission: Int,
    private val subscribeChargingPermission: Int,
    private val viewModel: FriendViewModel
) : (ViewModelDsl<Any>) -> Unit {

    override fun invoke(apiDSLNew: ViewModelDsl<Any>) {
        val request = AddOrUpdateKithAndKinRequest(
            chargePointId,
            friendName,
            friendPhone,
            friendTypeCode,
            id,
            inductiveChargingPermission,
            startStopChargingPermission,
            subscribeChargingPermission,
            viewModel
        )
       apiDSLNew.onRequestNew (request::invoke)
       // The same id goes to both halves, so a null id means the add endpoint is called and the
       // add result is posted.
       apiDSLNew.onResponseNew (AddOrUpdateKithAndKinResponse(id, viewModel))
    }
}
