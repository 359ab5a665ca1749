/*
 * Click handler that dismisses the charge tip dialog if present, then passes the service bill page
 * URL and the tv_service_bill title to Go2H5Util.go2AppletH5. This requires a MainActivity host.
 */
package com.brimevan.zd.view.fragment

import android.view.View
import com.brimevan.zd.R
import com.brimevan.zd.utils.Go2H5Util
import com.brimevan.zd.view.activity.MainActivity

class OpenServiceBillAction(private val fragment: DeviceFragment) : (View?) -> Unit {
    override fun invoke(view: View?) {
        fragment.chargeTipDialog?.dismiss()
        Go2H5Util.go2AppletH5(
            fragment.activity as MainActivity,
            fragment.getString(R.string.tv_service_bill),
            "https://charging.example:6660/#/pages/serviceBill/index"
        )
    }
}
