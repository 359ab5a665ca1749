/*
 * Passes an Alipay link to the system as a view intent.
 */
package com.brimevan.zd.utils

import android.app.Activity
import android.content.Intent
import android.net.Uri

object AlipayUtils {

    /**
     * 打开支付宝链接（alipays://），未安装支付宝时提示
     */
    fun jumpToAliPay(activity: Activity, url: String) {
        // Any exception, such as no app handling the scheme, ends in the same warning toast.
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            activity.startActivity(intent)
        } catch (e: Exception) {
            LogUtil.toastWarning("请先安装支付宝")
        }
    }
}
