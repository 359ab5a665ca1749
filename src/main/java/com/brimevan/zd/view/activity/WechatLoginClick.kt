/*
 * Click handler for WeChat login: once the privacy checkbox is ticked, it builds a SendAuth
 * request for the snsapi_userinfo scope and sends it through the application-wide WeChat API
 * instance.
 */
package com.brimevan.zd.view.activity

import android.view.View
import com.brimevan.zd.base.MyApplication
import com.brimevan.zd.utils.LogUtil
import com.tencent.mm.opensdk.modelmsg.SendAuth
import kotlin.jvm.internal.Lambda

internal class WechatLoginClick(private val activity: AccountLoginActivity):Lambda<Unit>(1),Function1<View?, Unit>{
    override fun invoke(v: View?) {
        val binding = activity.binding
        if (!binding.checkBox.isChecked) { LogUtil.toastWarning("请先阅读并同意隐私协议"); return }
        val req = SendAuth.Req().apply {
            scope = "snsapi_userinfo"
            state = "wechat_sdk_demo_test"
        }
        MyApplication.iwxapi.sendReq(req)
    }
}
