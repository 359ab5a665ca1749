/*
 * Response step that ignores the response content, posts true to setAudio, then reports the
 * first-success-set-audio flag through ifFirst.
 */
package com.brimevan.zd.viewmodel

import com.brimevan.zd.rebuild.model.IfFirstEnum
import com.brimevan.zd.rebuild.net.ResponseNew

class SetAudioResponse(private val viewModel: NewDeviceViewModel) : (ResponseNew<Any>) -> Unit {

    override fun invoke(it: ResponseNew<Any>) {
        viewModel.setAudio.postValue(true)
        viewModel.ifFirst(IfFirstEnum.firstSuccessSetAudio.id)
    }
}
