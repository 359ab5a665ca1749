/*
 * Configures the view-model DSL for IfFirstModel. The request is built from this view model and
 * scene, and the IfFirstResponse object handles the reply.
 */
package com.brimevan.zd.viewmodel

import com.brimevan.zd.net.model.ViewModelDsl
import com.brimevan.zd.rebuild.model.IfFirstModel

class IfFirstApiDsl(
    private val viewModel: EleSettingViewModel,
    private val scene: String
):(ViewModelDsl<IfFirstModel>) -> Unit{
    override fun invoke(apiDSLNew: ViewModelDsl<IfFirstModel>) {
       apiDSLNew.run {
           onRequestNew(IfFirstRequest(viewModel,scene))
           onResponseNew(IfFirstResponse)
       }
    }

}
