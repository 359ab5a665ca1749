/*
 * Click action that asks the system to view an alipays-scheme URI from IntegralCenterActivity,
 * ignoring the clicked View.
 */
package com.brimevan.zd.view.activity

import android.content.Intent
import android.net.Uri
import android.view.View
import com.brimevan.zd.utils.LogUtil

internal class OpenAlipayClick(
    private val activity: IntegralCenterActivity
) : (View?) -> Unit {
    override fun invoke(p1: View?) {
        // If no installed app handles the scheme, startActivity throws ActivityNotFoundException.
        // That and any other Exception becomes a warning toast instead of propagating.
        try {
            var uri =
                Uri.parse("alipays://platformapi/startApp?appId=YOUR_ALIPAY_APP_ID")
            var intent = Intent(Intent.ACTION_VIEW, uri)
            activity.startActivity(intent)
        } catch (ex: Exception) {
            LogUtil.toastWarning("请先安装支付宝")
        }
    }
}
