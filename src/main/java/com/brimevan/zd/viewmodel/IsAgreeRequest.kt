/*
 * Suspending call to model.serviceNew.isAgree, passing Request() rather than Request(true).
 */
package com.brimevan.zd.viewmodel

import com.brimevan.zd.rebuild.net.Request

class IsAgreeRequest(
    private val model: NewDeviceViewModel,
) {

    suspend operator fun invoke() = model.serviceNew.isAgree(
        Request()
    )

}
