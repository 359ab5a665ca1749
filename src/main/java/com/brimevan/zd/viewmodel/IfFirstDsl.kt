package com.brimevan.zd.viewmodel

import com.brimevan.zd.net.model.ViewModelDsl
import com.brimevan.zd.rebuild.model.IfFirstModel

internal class IfFirstDsl(val model: CarViewModel, val scene: String): (ViewModelDsl<IfFirstModel>) -> Unit {

    /**
     * Pairs this scene's request and response through the ResponseNew hooks.
     */
    override fun invoke(dsl: ViewModelDsl<IfFirstModel>) {
        dsl.onRequestNew(IfFirstRequest(model, scene))
        dsl.onResponseNew(IfFirstResponse)
    }

}
