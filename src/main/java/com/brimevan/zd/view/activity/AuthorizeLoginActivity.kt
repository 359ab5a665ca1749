/*
 * Shows a consent screen for a login request and sends the user's answer to the server through
 * DeviceViewModel. initUI reads the stored token and the request id, wires the views and builds
 * the clickable policy links. The agreement toggle gates the authorize button, while cancel always
 * sends a refusal. Both buttons set confirmAuthorize before calling confirmAuthorize(), which
 * shows a progress dialog and posts an AuthorizeBean. The observer registered in initViewModel
 * dismisses the dialog, returns the flag as the result and finishes.
 */
package com.brimevan.zd.view.activity

import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.brimevan.zd.R
import com.brimevan.zd.base.BaseActivity
import com.brimevan.zd.databinding.ActivityAuthorizeLoginBinding
import com.brimevan.zd.model.AuthorizeBean
import com.brimevan.zd.model.ConfirmResultBean
import com.brimevan.zd.rebuild.net.Request
import com.brimevan.zd.utils.MMKVUtil
import com.brimevan.zd.view.widget.ProgressDialogUtil
import com.brimevan.zd.viewmodel.DeviceViewModel
import org.koin.android.ext.android.inject

class AuthorizeLoginActivity :BaseActivity(){
    /**
     * Injected lazily with Koin, so the ViewModel is resolved on its first use in confirmAuthorize
     * or initViewModel.
     */
    private val mModel by inject<DeviceViewModel>()
    private lateinit var binding: ActivityAuthorizeLoginBinding
    private lateinit var agreement: ImageView
    private lateinit var agreementTextView: TextView
    private lateinit var authorizeLogin: TextView
    private lateinit var cancelLogin: TextView
    private lateinit var exit: ImageView
    /**
     * Starts false, so authorize taps are ignored until the user has toggled the agreement image
     * once.
     */
    private var isAgreement = false
    private var confirmAuthorize = false        //confirmAuth参数，是否授权登录网页 默认取消授权
    private lateinit var loginRequestId:String  //confirmAuth参数，登录请求ID
    private lateinit var token:String           //confirmAuth参数，APP本地储存的token

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    private fun confirmAuthorize() {
        ProgressDialogUtil.showProgressDialog(this)
        // The bean captures the current value of the confirmAuthorize field, so each caller sets
        // the flag before calling; the request is tagged with the access type "watch-android".
        val request = Request<Any>(AuthorizeBean(loginRequestId, confirmAuthorize, token))
        request.accessType = "watch-android"
        mModel.confirmAuth(request)
    }

    //设置状态栏颜色
    private fun setStatusBarColor() {
        val window = window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.parseColor("#EDEDED")

        val decorView = window.decorView
        decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }


    private fun toAgreement(){
        val agreementText = resources.getString(R.string.agreement_text)
        val spannableStringBuilder = SpannableString(agreementText)
        val privacyPolicy = resources.getString(R.string.zhidao_privacy_policy)
        val userAgreement = resources.getString(R.string.zhidao_user_agreement)

        //隐私政策
        val privacyIndex = agreementText.indexOf(privacyPolicy)
        // Despite its name, this is the end offset of the span: text found at index 10 with length
        // 6 gives an end of 16, exclusive.
        val privacyLength = privacyIndex + privacyPolicy.length
        spannableStringBuilder.setSpan(object : ClickableSpan() {
            override fun onClick(arg0: View) {
                //隐私政策
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse("https://img.cdn.vendor-cdn.example/zdj4/policy/privacy_new_02.html")
                // The page opens only when some app can handle the VIEW intent; otherwise the tap
                // does nothing.
                if (intent.resolveActivity(packageManager) != null) {
                    startActivity(intent)
                }
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // After the default link styling from super, both links are recolored to the same
                // blue-gray and drawn without an underline.
                ds.color = Color.parseColor("#517492")
                ds.isUnderlineText = false
            }
        }, privacyIndex, privacyLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        //用户协议
        val userAgreementIndex = agreementText.indexOf(userAgreement)
        val userAgreementLength = userAgreementIndex + userAgreement.length
        spannableStringBuilder.setSpan(object : ClickableSpan() {
            override fun onClick(arg0: View) {
                //用户协议
                val intent1 = Intent(Intent.ACTION_VIEW)
                // The second span has the same structure as the first but opens a different policy
                // page, for the user agreement text.
                intent1.data = Uri.parse("https://img.cdn.vendor-cdn.example/zdj4/policy/privacy_new_01.html")
                if (intent1.resolveActivity(packageManager) != null) {
                    startActivity(intent1)
                }
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = Color.parseColor("#517492")
                ds.isUnderlineText = false
            }
        }, userAgreementIndex, userAgreementLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        agreementTextView.text = spannableStringBuilder
        // LinkMovementMethod routes taps on the text to the ClickableSpan onClick handlers;
        // without it the styled links show but do not respond.
        agreementTextView.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun getView(): View {
        binding = ActivityAuthorizeLoginBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initUI() {
        token = MMKVUtil.decodeString("token")
        // toString() on a missing extra yields the string "null", which is then sent as the
        // request id.
        loginRequestId = intent.getStringExtra("LOGIN_REQUEST_ID_KEY").toString()
        cancelLogin = findViewById(R.id.cancelLogin)
        agreementTextView = findViewById(R.id.agreementText)
        agreement = findViewById(R.id.agreement)
        authorizeLogin = findViewById(R.id.authorizeLogin)
        toAgreement()

        agreement.setOnClickListener {
            isAgreement = !isAgreement
            // The button's look tracks isAgreement: checked shows the agree icon with white text
            // on the active background, and unchecked restores the gray text and gray background.
            if(isAgreement){
                agreement.setImageResource(R.mipmap.authorize_agree)
                authorizeLogin.setTextColor(Color.parseColor("#ffffff"))
                authorizeLogin.setBackgroundResource(R.drawable.background_authorize_login)
            }else {
                agreement.setImageResource(R.mipmap.authorize_disagree)
                authorizeLogin.setTextColor(Color.parseColor("#B2B2B2"))
                authorizeLogin.setBackgroundResource(R.drawable.background_authorize_login_gray)
            }
        }
        authorizeLogin.setOnClickListener {
            // Taps made while the agreement is unchecked are dropped without any feedback to the
            // user.
            if(!isAgreement)return@setOnClickListener
            confirmAuthorize = true
            confirmAuthorize()
        }
        cancelLogin.setOnClickListener {
            // Cancel does not require the agreement; it sends confirmAuthorize = false, so the
            // result later reports isAuth as false.
            confirmAuthorize = false
            confirmAuthorize()
        }
    }

    override fun initEvent() {

    }

    override fun initViewModel() {
        super.initViewModel()
        // Every success response returns RESULT_OK with isAuth matching the confirmAuthorize flag
        // and closes the screen. The toast shows the server's loginStatusDesc.
        mModel.confirmAuthSuccess.observe(this) { authResultBean: ConfirmResultBean ->
            ProgressDialogUtil.dismiss()
            Toast.makeText(this, authResultBean.loginStatusDesc, Toast.LENGTH_LONG).show()
            val intent = Intent()
            // The field is read when the response arrives, so it carries the value set by
            // whichever button sent the request.
            intent.putExtra("isAuth", confirmAuthorize) // 设置返回数据
            setResult(RESULT_OK, intent)
            finish() // 结束当前页面
        }
    }
}
