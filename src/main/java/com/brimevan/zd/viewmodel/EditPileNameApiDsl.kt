/*
 * Wires an edit-pile-name call by delegating both steps: the request goes to an
 * EditPileNameRequest built from the three strings and the view model, and the response goes to
 * EditPileNameResponseHandler.
 */
package com.brimevan.zd.viewmodel

import com.brimevan.zd.model.ChargeDetail
import com.brimevan.zd.net.model.ViewModelDsl

internal class EditPileNameApiDsl(private val corpNo: String, private val pileCode: String, private val pileName: String,
                                  private val viewModel: DeviceViewModel) : Function1<ViewModelDsl<ChargeDetail>, Unit> {
    override fun invoke(apiDSL: ViewModelDsl<ChargeDetail>) {
        apiDSL.onRequest(EditPileNameRequest(corpNo, pileCode, pileName,viewModel)::invoke)
        apiDSL.onResponse(EditPileNameResponseHandler(viewModel))
    }
}
