/*
 * Click handler that sends a WeChat SendAuth login request through the app-wide API object once
 * the privacy checkbox is ticked; if it is unticked, it only shows a warning toast.
 */
package com.brimevan.zd.view.activity

import android.view.View
import com.brimevan.zd.base.MyApplication
import com.brimevan.zd.utils.LogUtil
import com.tencent.mm.opensdk.modelmsg.SendAuth

internal class LoginWechatClick(val activity: LoginActivity) : (View?) -> Unit {
    override fun invoke(view: View?) {
        activity.run {
            if (!binding.checkBox.isChecked) {
                LogUtil.toastWarning("请先阅读并同意隐私协议")
                // Returning here means no authorization request is sent.
                return
            }

            //跳转到微信授权界面
            val req = SendAuth.Req()
            req.scope = "snsapi_userinfo"
            req.state = "wechat_sdk_demo_test"
            MyApplication.iwxapi.sendReq(req)
        }
    }
}
