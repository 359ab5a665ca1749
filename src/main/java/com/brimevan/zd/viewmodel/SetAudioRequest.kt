/*
 * Suspending request step that wraps the charge point info in a Request and sends it through the
 * view model's setAudio service call.
 */
package com.brimevan.zd.viewmodel

import com.brimevan.zd.rebuild.model.ChargePointInfo
import com.brimevan.zd.rebuild.net.Request
import com.brimevan.zd.rebuild.net.ResponseNew

class SetAudioRequest(
    private val viewModel: NewDeviceViewModel,
    private val chargePointInfo: ChargePointInfo,
) : suspend () -> ResponseNew<Any> {

    override suspend operator fun invoke(): ResponseNew<Any> = viewModel.serviceNew.setAudio(Request(chargePointInfo))
}
