/*
 * Suspending call to model.serviceNew.isExperience, passing Request(true) as the hasRead request
 * does.
 */
package com.brimevan.zd.viewmodel

import com.brimevan.zd.rebuild.net.Request

class IsExperienceRequest(
    private val model: NewDeviceViewModel,
) {

    suspend operator fun invoke() = model.serviceNew.isExperience(
        Request(true)
    )

}
