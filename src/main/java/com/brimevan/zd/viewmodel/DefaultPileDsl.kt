/*
 * Sets up a ViewModelDsl call: defaultPileRequest builds the request, and each response goes to a
 * new DefaultPileResponse bound to the same view model.
 */
package com.brimevan.zd.viewmodel

import com.brimevan.zd.model.PrivatePileBean
import com.brimevan.zd.net.model.ViewModelDsl

class DefaultPileDsl(private val viewModel: DeviceViewModel) : (ViewModelDsl<PrivatePileBean.ContentBean>) -> Unit {
    override fun invoke(apiDSL: ViewModelDsl<PrivatePileBean.ContentBean>) {
        apiDSL.onRequest {
            defaultPileRequest(viewModel)
        }
        apiDSL.onResponse {
            DefaultPileResponse(viewModel)(it)
        }
    }

}
