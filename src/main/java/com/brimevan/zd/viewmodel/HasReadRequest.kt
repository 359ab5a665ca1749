/*
 * Suspending call to model.serviceNew.hasRead, sending a Request built with true.
 */
package com.brimevan.zd.viewmodel

import com.brimevan.zd.rebuild.net.Request

class HasReadRequest(
    private val model: NewDeviceViewModel,
) {

    suspend operator fun invoke() = model.serviceNew.hasRead(
        Request(true)
    )

}
