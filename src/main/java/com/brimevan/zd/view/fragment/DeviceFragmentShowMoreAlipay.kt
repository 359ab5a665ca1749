/*
 * Click handler that opens an Alipay app link through Utils.handleExternalLink and ignores the
 * clicked View.
 */
package com.brimevan.zd.view.fragment

import android.view.View
import com.brimevan.zd.utils.Utils

internal object DeviceFragmentShowMoreAlipay: (View?)->Unit {
    override fun invoke(p1: View?) {
        Utils.handleExternalLink("alipays://platformapi/startApp?appId=YOUR_ALIPAY_APP_ID", "")
    }
}
