/*
 * Click handler that dismisses the charge tip dialog, then passes the id of the first data.list
 * entry to payForActivityOrderPlatformWithHold.
 */
package com.brimevan.zd.view.fragment

import android.view.View
import com.brimevan.zd.model.PromiseInfoBean

class PayPromiseAction(
    private val fragment: DeviceFragment,
    private val data: PromiseInfoBean,
) : (View?) -> Unit {
    override fun invoke(view: View?) {
        fragment.chargeTipDialog?.dismiss()
        fragment.mModel.payForActivityOrderPlatformWithHold(data.list.get(0).id)
    }
}
