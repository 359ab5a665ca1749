/*
 * The WeChat SDK delivers its callbacks by starting this activity. onCreate and onNewIntent both
 * pass the intent to the shared iwxapi handler, which calls back onReq or onResp. Both callbacks
 * finish the activity, and only an auth response is forwarded, as a local broadcast carrying code
 * and errCode.
 */
package com.brimevan.zd.wxapi

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.brimevan.zd.base.MyApplication
import com.brimevan.zd.databinding.ActivityWxentryBinding
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

/**
 * description：微信回调页面，授权登录的 code 以本地广播（action "1"）交给登录页
 */
class WXEntryActivity : AppCompatActivity(), IWXAPIEventHandler {
    private lateinit var binding: ActivityWxentryBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWxentryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        MyApplication.iwxapi.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Stored so getIntent returns the latest delivery rather than the one that created the
        // activity.
        setIntent(intent)
        MyApplication.iwxapi.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq?) {
        finish()
    }

    override fun onResp(resp: BaseResp?) {
        // 微信授权登录：把 code 交给登录页的 WechatPayReceiver
        if (resp is SendAuth.Resp) {
            val intent = Intent("1")
            intent.putExtra("code", resp.code)
            // errCode goes along with code so the receiver can check the result before it uses the
            // code.
            intent.putExtra("errCode", resp.errCode)
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
        }
        finish()
    }
}
