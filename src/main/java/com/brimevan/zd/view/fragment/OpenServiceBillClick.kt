/*
 * Click handler for the device fragment that opens the service-bill web page through Go2H5Util,
 * titled with the tv_service_bill string.
 */
package com.brimevan.zd.view.fragment

import android.view.View

import com.brimevan.zd.R
import com.brimevan.zd.utils.Go2H5Util
import com.brimevan.zd.view.activity.MainActivity

internal class OpenServiceBillClick(private val fragment: DeviceFragment) :
    (View?) -> Unit {
    override fun invoke(view: View?) {
        // The cast requires the fragment to be attached to a MainActivity, and it throws
        // otherwise.
        Go2H5Util.go2AppletH5(
            fragment.activity as MainActivity,
            fragment.getString(R.string.tv_service_bill),
            "https://h5.example:6660/#/pages/serviceBill/index"
        )
    }
}
