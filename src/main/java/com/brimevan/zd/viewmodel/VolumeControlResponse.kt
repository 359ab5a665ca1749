/*
 * Routes the volume reply by paramType. "01" posts its data to volumeSetSuccess, and every other
 * value posts to volumeGetSuccess.
 */
package com.brimevan.zd.viewmodel

import com.brimevan.zd.model.VolumeResult

internal class VolumeControlResponse(
    private val paramType: String,
    private val viewModel: DeviceViewModel
) :
    Function1<com.brimevan.zd.model.Response<VolumeResult>, Unit> {
    override fun invoke(it: com.brimevan.zd.model.Response<VolumeResult>) {
        if (paramType == "01") {
            viewModel.volumeSetSuccess.postValue(it.data)
        } else {
            viewModel.volumeGetSuccess.postValue(it.data)
        }
        // Runs after either branch, always with "07", whatever the paramType.
        viewModel.booleanHadIntegralShare("07")
    }
}
