package com.brimevan.zd.viewmodel

import com.brimevan.zd.rebuild.model.ChargePointInfo
import com.brimevan.zd.rebuild.net.ResponseNew

/**
 * Takes a ChargePointInfo response and posts its data to the view model's getAudio LiveData,
 * callable from any thread.
 */
class GetAudioResponse(private val model: NewDeviceViewModel) : (ResponseNew<ChargePointInfo>) -> Unit {
    override fun invoke(response: ResponseNew<ChargePointInfo>) {
        model.getAudio.postValue(response.data)
    }
}
