/*
 * Click action that asks the system to view a taobao-scheme shop URI from IntegralCenterActivity,
 * ignoring the clicked View.
 */
package com.brimevan.zd.view.activity

import android.content.Intent
import android.net.Uri
import android.view.View
import com.brimevan.zd.utils.LogUtil

internal class OpenTaobaoClick(
    private val activity: IntegralCenterActivity
) : (View?) -> Unit {
    override fun invoke(p1: View?) {
        // This follows the same pattern as OpenAlipayClick. When startActivity throws because no
        // app handles the URI, the exception is caught and shown as a warning toast.
        try {
            val uri = Uri.parse("taobao://shop.m.taobao.com/shop/shop_index.htm?shop_id=YOUR_SHOP_ID")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            activity.startActivity(intent)
        } catch (ex: Exception) {
            LogUtil.toastWarning("请先安装淘宝")
        }
    }
}
