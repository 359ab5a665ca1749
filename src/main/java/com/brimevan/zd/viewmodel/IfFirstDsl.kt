/*
 * Two ways of wiring the same if-first check. Each registers an IfFirstRequest for a scene and the
 * shared IfFirstResponse through the new-style request and response hooks.
 */
package com.brimevan.zd.viewmodel

import com.brimevan.zd.net.model.ViewModelDsl
import com.brimevan.zd.rebuild.model.IfFirstModel

internal class IfFirstDsl(val model: CarViewModel, val scene: String): (ViewModelDsl<IfFirstModel>) -> Unit {

    override fun invoke(dsl: ViewModelDsl<IfFirstModel>) {
        dsl.onRequestNew(IfFirstRequest(model, scene))
        dsl.onResponseNew(IfFirstResponse)
    }

}

class IfFirstNewDsl(
    private val model: NewDeviceViewModel,
    private val scene: String,
) : (ViewModelDsl<IfFirstModel>) -> Unit {

    override fun invoke(apiDSLNew: ViewModelDsl<IfFirstModel>) {
        // A new IfFirstRequest is built inside a lambda each time the request runs, whereas
        // IfFirstDsl passes one prebuilt instance.
        apiDSLNew.onRequestNew {
            IfFirstRequest(model = model, scene = scene).invoke()
        }
        apiDSLNew.onResponseNew(IfFirstResponse)
    }

}
