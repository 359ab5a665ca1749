/*
 * Handles an integral check reply: it posts the payload to booleanHadIntegral even when it is
 * null, then shows the integral dialog with the name and count when getIsShow allows.
 */
package com.brimevan.zd.viewmodel

import com.brimevan.zd.model.FirstIntegral
import com.brimevan.zd.model.Response
import com.brimevan.zd.utils.Utils
import com.brimevan.zd.view.widget.IntegralDialog

internal class DeviceBooleanHadIntegralShareResponse(
    private val model: DeviceViewModel,
    private val integralProcess: String
) :
        (Response<FirstIntegral>) -> Unit {
    override operator fun invoke(response: Response<FirstIntegral>) {
        model.booleanHadIntegral.postValue(response.data)
        // The null test runs first, so the cast to FirstIntegral only happens when a payload is
        // present.
        if (response.data != null && Utils.getIsShow(integralProcess,response.data as FirstIntegral) == true) {
            IntegralDialog.showDialog(response.data?.integralProcessName.toString(),response.data?.integralCount.toString())
        }
    }
}
