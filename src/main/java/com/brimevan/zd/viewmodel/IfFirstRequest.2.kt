package com.brimevan.zd.viewmodel

import com.brimevan.zd.rebuild.net.Request

class IfFirstRequest(
    private val model: NewDeviceViewModel,
    private val scene: String,
) {

    /**
     * The scene string is passed unchanged as the only Request argument.
     */
    suspend operator fun invoke() = model.serviceNew.ifFirst(
        Request(scene)
    )

}
