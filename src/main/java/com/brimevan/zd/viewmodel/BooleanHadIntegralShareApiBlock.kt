/*
 * Asks the server whether the given integral process has earned points, and shows a dialog if it
 * has. The request sends the process code as a JSON body. The response handler passes the returned
 * FirstIntegral to Utils.getIsShow and opens IntegralDialog with the process name and count.
 */
package com.brimevan.zd.viewmodel

import com.google.gson.JsonObject
import com.brimevan.zd.model.FirstIntegral
import com.brimevan.zd.net.model.ViewModelDsl
import com.brimevan.zd.utils.Utils
import com.brimevan.zd.view.widget.IntegralDialog
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class BooleanHadIntegralShareApiBlock(
    private val integralProcess: String,
    private val carViewModel: CarViewModel
) :
    (ViewModelDsl<FirstIntegral>) -> Unit {
    override fun invoke(apiDSL: ViewModelDsl<FirstIntegral>) {

        apiDSL.onRequest {
            val jsonObj = JsonObject()
            jsonObj.addProperty("integralProcess", integralProcess)
            carViewModel.service.booleanHadIntegralShare(
                jsonObj.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            )
        }
        apiDSL.onResponse {
            // Comparing with true also skips the dialog when getIsShow yields null.
            if (it.data != null && Utils.getIsShow(integralProcess, it.data as FirstIntegral) == true) {
                IntegralDialog.showDialog(
                    it.data?.integralProcessName.toString(),
                    it.data?.integralCount.toString()
                )
            }
        }
    }
}
