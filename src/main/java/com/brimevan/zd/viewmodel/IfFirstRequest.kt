/*
 * Suspending call that wraps the scene in a Request and sends it to serviceNew's ifFirst endpoint.
 * It accepts any BaseViewModel, so both the car and new-device wirings can use it.
 */
package com.brimevan.zd.viewmodel

import com.brimevan.zd.base.BaseViewModel
import com.brimevan.zd.rebuild.model.IfFirstModel
import com.brimevan.zd.rebuild.net.Request
import com.brimevan.zd.rebuild.net.ResponseNew

internal class IfFirstRequest(val model: BaseViewModel, val scene: String): suspend () -> ResponseNew<IfFirstModel> {

    override suspend fun invoke(): ResponseNew<IfFirstModel> {
        return model.serviceNew.ifFirst(Request(scene))
    }

}
