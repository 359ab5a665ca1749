/*
 * Click handler that dismisses the charge tip dialog if present, then passes an Alipay applet link
 * to Utils.handleExternalLink.
 */
package com.brimevan.zd.view.fragment

import android.view.View
import com.brimevan.zd.utils.Utils

class OpenAlipayAppletAction(private val fragment: DeviceFragment) : (View?) -> Unit {
    override fun invoke(view: View?) {
        fragment.chargeTipDialog?.dismiss()
        Utils.handleExternalLink("alipays://platformapi/startApp?appId=YOUR_ALIPAY_APP_ID", "")
    }
}
