/*
 * Shows the integral dialog after a response, but only when Utils.getIsShow approves the process
 * for the returned data.
 */
package com.brimevan.zd.viewmodel

import com.brimevan.zd.model.FirstIntegral
import com.brimevan.zd.model.Response
import com.brimevan.zd.utils.Utils
import com.brimevan.zd.view.widget.IntegralDialog

class HadIntegralShareResponse(private val integralProcess: String) : Function1<Response<FirstIntegral>, Unit> {

    override fun invoke(it: Response<FirstIntegral>) {
        // 显示积分弹窗
        if (it.data?.let { data -> Utils.getIsShow(integralProcess, data) } == true) {
            // The name and count pass through toString, so a null field shows as the text null.
            IntegralDialog.showDialog(
                it.data?.integralProcessName.toString(),
                it.data?.integralCount.toString()
            )
        }
    }
}
