/*
 * Login screen offering one-key phone login, account login, WeChat login and offline mode. One-key
 * login creates the auth helper with a token listener, styles its page with FullPortConfig and
 * requests a token, which is sent to the view model as a SZAPPALI login. WeChat codes arrive
 * through a local broadcast and are sent to the same view model as SZAPPWECHAT. Both results are
 * observed here and lead to go2Main, except that a WeChat account without a phone first goes
 * through PhoneBindActivity.
 */
package com.brimevan.zd.view.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.blankj.utilcode.util.SpanUtils
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.TokenResultListener
import com.brimevan.zd.R
import com.brimevan.zd.base.BaseActivity
import com.brimevan.zd.databinding.ActivityLoginBinding
import com.brimevan.zd.rebuild.view.activity.NewMainActivity
import com.brimevan.zd.utils.ActivityCollector
import com.brimevan.zd.utils.LogUtil
import com.brimevan.zd.utils.MMKVUtil
import com.brimevan.zd.utils.Utils
import com.brimevan.zd.utils.authutil.FullPortConfig
import com.brimevan.zd.utils.setOnNoMultiClick
import com.brimevan.zd.view.widget.ProgressDialogUtil
import com.brimevan.zd.viewmodel.LoginViewModel
import org.json.JSONObject
import org.koin.android.ext.android.inject

/**
 * description：登录页面（一键登录、账号登录、微信登录、离线模式）
 */
class LoginActivity : BaseActivity() {
    /**
     * Resolved on first use without any locking.
     */
    internal val mModel: LoginViewModel by inject(mode = LazyThreadSafetyMode.NONE)
    private var wechatReceiver: WechatReceiver? = null
    private var mAuthHelper: PhoneNumberAuthHelper? = null
    lateinit var binding: ActivityLoginBinding

    /**
     * Read once when the activity is created, like AccountLoginActivity: picks NewMainActivity or
     * MainActivity after a sign-in.
     */
    private val isNew = MMKVUtil.decodeBoolean("transfer_result", false)

    override fun getView(): View {
        binding = ActivityLoginBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initUI() {
        val policyRuleUrl = View.OnClickListener {
            Utils.handleExternalLink("https://cdn.example/policy/privacy_new_02.html", "隐私协议")
        }
        val policyServiceUrl = View.OnClickListener {
            Utils.handleExternalLink("https://cdn.example/policy/privacy_new_01.html", "服务协议")
        }
        SpanUtils.with(binding.tvLoginBottom)
            .append("登录即同意")
            .append("《服务协议》")
            .setClickSpan(resources.getColor(R.color.circle_theme), false, policyServiceUrl)
            .append("和")
            .append("《隐私协议》")
            .setClickSpan(resources.getColor(R.color.circle_theme), false, policyRuleUrl)
            .create()
        binding.tvLog.setText("示例智能家充")
    }

    override fun initEvent() {
        // 一键登录：本机号码认证不可用时转短信验证码登录
        binding.tvOneClick.setOnNoMultiClick {
            onMultiClick {
                // One-key login starts only when the agreement box is ticked; otherwise a warning
                // toast is shown and nothing else happens.
                if (!binding.checkBox.isChecked) {
                    LogUtil.toastWarning("请先阅读并同意隐私协议")
                    return@onMultiClick
                }
                oneClickLogin()
            }
        }
        binding.tvAccountLogin.setOnNoMultiClick {
            onMultiClick { startActivity(Intent(this@LoginActivity, AccountLoginActivity::class.java)) }
        }
        binding.tvWechat.setOnNoMultiClick { onMultiClick(LoginWechatClick(this@LoginActivity)) }
        binding.tvOffline.setOnNoMultiClick { onMultiClick(LoginLocalListClick(this@LoginActivity)) }
    }

    override fun initViewModel() {
        wechatReceiver = WechatReceiver()
        // Registered here and unregistered in onDestroy; as an inner class, the receiver holds a
        // reference to this activity until then.
        LocalBroadcastManager.getInstance(this).registerReceiver(wechatReceiver!!, IntentFilter("1"))
        // The view model is shared: a sign-in made on AccountLoginActivity above is its own.
        //微信登录
        mModel.wxLoginSuccess.observe(this) {
            // Skipped when another screen is on top, so this screen does not navigate for a result
            // that belongs to a different screen.
            if (!isTop()) return@observe
            ProgressDialogUtil.dismiss()
            // A WeChat account with no phone goes to PhoneBindActivity with its openId; request
            // code 107 is matched in onActivityResult.
            if (it.userPhone.isNullOrEmpty()) {
                val intent = Intent(this@LoginActivity, PhoneBindActivity::class.java)
                intent.putExtra("openId", it.openId)
                startActivityForResult(intent, 107)
            } else {
                go2Main()
            }
        }
        //一键登录
        mModel.loadSuccess.observe(this) {
            if (!isTop()) return@observe
            LogUtil.toastSuccess("登录成功！")
            go2Main()
        }
    }

    /**
     * 一键登录：授权页取到本机号码的 token 后以 SZAPPALI 登录，取号失败转短信验证码登录
     */
    private fun oneClickLogin() {
        // The listener is passed on every call; mAuthHelper keeps the latest helper for
        // quitLoginPage and onDestroy.
        val helper = PhoneNumberAuthHelper.getInstance(this, object : TokenResultListener {
            override fun onTokenSuccess(ret: String) {
                val result = JSONObject(ret)
                // 600001 只表示授权页已拉起，600000 才带 token
                if (result.optString("code") == "600000") {
                    ProgressDialogUtil.showProgressDialog(this@LoginActivity)
                    // The first, second and fourth arguments are empty; only the type and the
                    // token are filled for this login.
                    mModel.login("", "", "SZAPPALI", "", result.optString("token"))
                }
            }

            override fun onTokenFailed(ret: String) {
                // On any token failure the auth page is closed and the account login screen opens
                // in its place.
                mAuthHelper?.quitLoginPage()
                startActivity(Intent(this@LoginActivity, AccountLoginActivity::class.java))
            }
        })
        mAuthHelper = helper
        FullPortConfig(this, helper).configAuthPage()
        // The token request times out after 5000 ms.
        helper.getLoginToken(this, 5000)
    }

    private fun isTop() = ActivityCollector.getTopActivity() == this

    private fun go2Main() {
        // isNew was fixed when the activity was created, so changing the stored flag later has no
        // effect on this screen.
        startActivity(Intent(this, if (isNew) NewMainActivity::class.java else MainActivity::class.java))
        ActivityCollector.remove2Main()
    }

    /**
     * 一键登录成功：关闭授权页
     */
    fun finishAuth() {
        ProgressDialogUtil.dismiss()
        mAuthHelper?.quitLoginPage()
    }

    /**
     * 一键登录失败：关闭授权页的等待框
     */
    fun dismissAuthDialog() {
        ProgressDialogUtil.dismiss()
    }

    /**
     * 微信登录的回调（WXEntryActivity 发出）
     */
    inner class WechatReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // A screen above this one (AccountLoginActivity) signs in with the code itself.
            if (!isTop()) return
            // A missing code becomes an empty string and is still sent to the login call.
            val code = intent.getStringExtra("code") ?: ""
            ProgressDialogUtil.showProgressDialog(this@LoginActivity)
            mModel.login("", "", "SZAPPWECHAT", code, "")
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only result code 110 from PhoneBindActivity leads to the main screen; any other result
        // leaves the user on this screen.
        if (requestCode == 107 && resultCode == 110) {
            go2Main()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // This undoes the registration made in initViewModel. Clearing the auth listener drops the
        // helper's reference to the token listener created in oneClickLogin.
        wechatReceiver?.let { LocalBroadcastManager.getInstance(this).unregisterReceiver(it) }
        wechatReceiver = null
        mAuthHelper?.setAuthListener(null)
        mAuthHelper = null
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, LoginActivity::class.java))
        }
    }
}
