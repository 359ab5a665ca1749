/*
 * Shows the integral dialog only when the response carries data that Utils.getIsShow accepts for
 * this integralProcess.
 */
package com.brimevan.zd.viewmodel

import com.brimevan.zd.model.FirstIntegral
import com.brimevan.zd.model.Response
import com.brimevan.zd.utils.Utils
import com.brimevan.zd.view.widget.IntegralDialog

class BooleanHadIntegralShareResponse(private val integralProcess: String) : (Response<FirstIntegral>) -> Unit {

    override fun invoke(it: Response<FirstIntegral>) {
        // When data is null, the let yields null, null == true is false, and no dialog is shown.
        if (it.data?.let { data -> Utils.getIsShow(integralProcess, data) } == true){
            IntegralDialog.showDialog(it.data?.integralProcessName.toString(), it.data?.integralCount.toString())
        }
    }
}
