package com.brimevan.zd.viewmodel

import com.brimevan.zd.net.model.ViewModelDsl
import com.brimevan.zd.rebuild.model.IfFirstModel

class IfFirstDsl(
    private val model: NewDeviceViewModel,
    private val scene: String,
) : (ViewModelDsl<IfFirstModel>) -> Unit {

    /**
     * The scene goes into the request, but the dialog reads scene from the returned data.
     */
    override fun invoke(apiDSLNew: ViewModelDsl<IfFirstModel>) {
        apiDSLNew.onRequestNew {
            IfFirstRequest(model = model, scene = scene).invoke()
        }
        apiDSLNew.onResponseNew(IfFirstResponse)
    }

}
