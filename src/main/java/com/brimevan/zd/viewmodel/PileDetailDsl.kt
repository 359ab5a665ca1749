/*
 * Fetches one charge pile's detail and records the outcome: if data is present, the pile code is
 * stored under "pileCode"; if data is empty, that key is cleared and the progress dialog is
 * closed.
 */
package com.brimevan.zd.viewmodel

import com.brimevan.zd.model.ChargeDetail
import com.brimevan.zd.net.model.ViewModelDsl
import com.brimevan.zd.utils.MMKVUtil
import com.brimevan.zd.view.widget.ProgressDialogUtil

class PileDetailDsl(
    private val pileCode: String,
    private val viewModel: DeviceViewModel,
    private val refresh: () -> Unit
) :
    (ViewModelDsl<ChargeDetail>) -> Unit {
    override fun invoke(apiDSL: ViewModelDsl<ChargeDetail>) {
        apiDSL.onRequest {
            fetchPileDetail(
                pileCode = pileCode,
                viewModel = viewModel
            )
        }
        apiDSL.onResponse {
            if (it.data == null) {
                ProgressDialogUtil.dismiss()
                MMKVUtil.encode("pileCode", "")
            } else {
                MMKVUtil.encode("pileCode", pileCode)
            }
            // The data is posted in both branches, so observers also see null when no detail came
            // back.
            viewModel.pileDetail.postValue(it.data)
        }
        apiDSL.onError {
            ProgressDialogUtil.dismiss()
            it.printStackTrace()
            // On failure the dialog is closed and control goes back through the refresh callback.
            refresh()
            return@onError true
        }
    }

}
