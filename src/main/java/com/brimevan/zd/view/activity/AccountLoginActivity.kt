/*
 * Drives phone-number login by SMS code or password, WeChat login and a few side actions, then
 * sends a successful user to the main screen. User taps in initEvent either toggle the password
 * form or call LoginViewModel, whose LiveData results are observed in initViewModel. A WeChat
 * result arrives as a local broadcast that triggers a view-model login. A login with no bound
 * phone goes through PhoneBindActivity first and comes back through onActivityResult. Every
 * success path picks NewMainActivity or MainActivity by the same stored flag and then calls
 * ActivityCollector.remove2Main.
 */
package com.brimevan.zd.view.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.blankj.utilcode.util.SpanUtils
import com.brimevan.zd.R
import com.brimevan.zd.base.BaseActivity
import com.brimevan.zd.databinding.ActivityAccountLoginBinding
import com.brimevan.zd.rebuild.view.activity.NewMainActivity
import com.brimevan.zd.utils.ActivityCollector
import com.brimevan.zd.utils.LogUtil
import com.brimevan.zd.utils.MMKVUtil
import com.brimevan.zd.utils.Utils
import com.brimevan.zd.utils.setOnNoMultiClick
import com.brimevan.zd.view.widget.CountDownTimerUtils
import com.brimevan.zd.view.widget.ProgressDialogUtil
import com.brimevan.zd.viewmodel.LoginViewModel
import org.koin.android.ext.android.inject

/**
 * description：账号登录页面
 */
class AccountLoginActivity : BaseActivity() {
    /**
     * Resolved from Koin on first access, without locking; its three LiveData results are observed
     * in initViewModel.
     */
    internal val mModel: LoginViewModel by inject(mode = LazyThreadSafetyMode.NONE)
    /**
     * Kept so onDestroy can unregister it; it is only non-null between initViewModel and unRegist.
     */
    private var wechatPayReceiver: WechatPayReceiver? = null
    internal lateinit var binding: ActivityAccountLoginBinding
    /**
     * Read once when the activity object is built, so changing the stored value later has no
     * effect here; true routes every successful login to NewMainActivity, false to MainActivity.
     */
    private val isNew = MMKVUtil.decodeBoolean("transfer_result", false)

    /**
     * Setting the field to null after unregistering turns any second call into a no-op.
     */
    private fun unRegist() {
        wechatPayReceiver?.let {
            val loManager = LocalBroadcastManager.getInstance(this)
            loManager.unregisterReceiver(it)
            wechatPayReceiver = null
        }
    }

    override fun getView(): View {
        // binding is lateinit and first assigned here, so any access before this call throws.
        binding = ActivityAccountLoginBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initEvent() {
        binding.tvPasswordLogin.setOnNoMultiClick() {
            onMultiClick {
                // The two views are flipped separately and only stay in step if they start with
                // the same visibility; the label is then chosen from llPassword's new state.
                binding.llPassword.visibility = if(binding.llPassword.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                binding.tvForgetPassword.visibility = if(binding.tvForgetPassword.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                binding.tvPasswordLogin.text = if(binding.llPassword.visibility == View.VISIBLE) "验证码登录" else "密码登录"
            }
        }

        binding.tvGetCode.setOnNoMultiClick() {
            onMultiClick {
                val phoneNum = binding.etPhone.text.toString().trim()
                // Checks run in order (agreement box, empty number, number format), and the first
                // failure only shows a warning; the dialog shown on success is dismissed by the
                // getCodeSuccess observer.
                if(!binding.checkBox.isChecked){
                    LogUtil.toastWarning("请先阅读并同意隐私协议")
                }
                else if(phoneNum.isEmpty()){
                    LogUtil.toastWarning("请先输入手机号")
                }else if(!Utils.isMobileNo(phoneNum)){
                    LogUtil.toastWarning("请输入正确的手机号")
                    binding.etPhone.requestFocus()
                }else{
                    ProgressDialogUtil.showProgressDialog(this@AccountLoginActivity)
                    mModel.getCode(phoneNum)
                }
            }
        }

        binding.tvLogin.setOnNoMultiClick() {
            // Each remaining action is handled by its own click class that receives this activity.
            onMultiClick(LoginButtonClick(this@AccountLoginActivity))
        }
        binding.tvForgetPassword.setOnNoMultiClick() {
            onMultiClick(ForgetPasswordClick(this@AccountLoginActivity))
        }
        binding.tvWechat.setOnNoMultiClick() {
            onMultiClick(WechatLoginClick(this@AccountLoginActivity))
        }
        binding.tvOffline.setOnNoMultiClick() {
            onMultiClick(LocalListClick(this@AccountLoginActivity))
        }
    }

    override fun initUI() {
        // Both listeners become click spans on the bottom text and open their document through
        // Utils.handleExternalLink.
        val policyRuleUrl = View.OnClickListener {
            val url = "https://cdn.example/policy/privacy_new_02.html"
            Utils.handleExternalLink(url,"隐私协议")
        }
        val policyServiceUrl = View.OnClickListener {
            val url = "https://cdn.example/policy/privacy_new_01.html"
            Utils.handleExternalLink(url,"服务协议")
        }
        SpanUtils.with(binding.tvLoginBottom)
            .append("登录即同意")
            .append("《服务协议》")
            .setClickSpan(resources.getColor(R.color.circle_theme), false, policyServiceUrl)
            .append("和")
            .append("《隐私协议》")
            .setClickSpan(resources.getColor(R.color.circle_theme), false, policyRuleUrl)
            .create()
        // Pre-fills the phone field with the value stored under "account".
        binding.etPhone.setText(MMKVUtil.decodeString("account"))
        binding.tvLog.setText("示例智能家充")
    }

    override fun initViewModel() {
        wechatPayReceiver = WechatPayReceiver()
        val loManager = LocalBroadcastManager.getInstance(this)
        // The WeChat result comes back as a local broadcast with action "1", handled by
        // WechatPayReceiver.
        loManager.registerReceiver(wechatPayReceiver!!, IntentFilter("1"))
        //微信登录
        mModel.wxLoginSuccess.observe(this) {
            ProgressDialogUtil.dismiss()
            // A missing phone sends the openId to PhoneBindActivity with request code 107, and
            // onActivityResult finishes the login.
            if (it.userPhone.isNullOrEmpty()){
                var intent = Intent(this@AccountLoginActivity, PhoneBindActivity::class.java)
                intent.putExtra("openId",it.openId)
                startActivityForResult(intent,107)
            }else{
                startActivity(Intent(this@AccountLoginActivity,if (isNew)NewMainActivity::class.java else  MainActivity::class.java))
                ActivityCollector.remove2Main()
            }
        }
        mModel.loadSuccess.observe(this) {
            startActivity(
                Intent(
                    this,
                    if (this.isNew) NewMainActivity::class.java else MainActivity::class.java
                )
            )
            LogUtil.toastSuccess("登录成功！")
            ActivityCollector.remove2Main()
        }

        mModel.getCodeSuccess.observe(this) {
            ProgressDialogUtil.dismiss()
            if(it){
                LogUtil.toastSuccess("验证码发送成功！")
                // 60 000 ms total with 1 000 ms ticks gives a 60-tick countdown on tvGetCode.
                CountDownTimerUtils(binding.tvGetCode, 60 * 1000, 1000).start()
            }else{
                LogUtil.toastError("验证码发送失败，请稍后重试！")
            }
        }
    }


    /**
     * 微信登录的回调
     */
    inner class WechatPayReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // A missing code becomes an empty string, and the login request is still sent.
            val code = intent.getStringExtra("code") ?: ""
            val errCode = intent.getIntExtra("errCode", -2)
            LogUtil.e("xyz::onReceive::code")
            ProgressDialogUtil.showProgressDialog(this@AccountLoginActivity)
            // Only the code argument carries data; its result reaches the wxLoginSuccess observer.
            mModel.login("","", "SZAPPWECHAT", code,"")
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request 107 returning result 110 continues to the main screen; any other result
        // leaves the user on this page.
        if (requestCode == 107 && resultCode == 110) {
            startActivity(
                Intent(
                    this@AccountLoginActivity,
                    if (isNew) NewMainActivity::class.java else MainActivity::class.java
                )
            )
            ActivityCollector.remove2Main()
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the receiver so no broadcast can call back into this finished activity.
        unRegist()
    }
}
