/*
 * Handles an integral check reply by always posting its payload to the model's booleanHadIntegral,
 * then showing the integral dialog with the process name and count when Utils.getIsShow approves
 * this process.
 */
package com.brimevan.zd.viewmodel

import com.brimevan.zd.model.FirstIntegral
import com.brimevan.zd.model.Response
import com.brimevan.zd.utils.Utils
import com.brimevan.zd.view.widget.IntegralDialog

internal class BooleanHadIntegralResponse(private val model: DeviceViewModel, private val integralProcess: String) :
    (Response<FirstIntegral>) -> Unit {
    override operator fun invoke(response: Response<FirstIntegral>) {
        model.booleanHadIntegral.postValue(response.data)
        // A null payload skips getIsShow, and comparing to true turns that case into false, so no
        // dialog appears.
        if (response.data?.let { Utils.getIsShow(integralProcess, it) } == true) {
            IntegralDialog.showDialog(response.data?.integralProcessName.toString(), response.data?.integralCount.toString())
        }
    }
}
