/*
 * Shows a web page inside a WebView and lets the page call back into the app. The page address
 * comes from the "url" extra of the launching intent and is loaded only if it starts with an entry
 * of Constants.WHITE_LIST and contains no "../". Links the page follows go through webViewClient,
 * which applies the same two checks. webChromeClient updates the progress bar and hands
 * file-chooser requests to a system image picker. The pending picker callback stays in
 * uploadMessageAboveL until onActivityResult answers it. Page script reaches this activity as
 * "jsBridge" to read stored values, show dialogs and open other screens.
 */
package com.brimevan.zd.view.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.net.http.SslError
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.URLUtil
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import android.widget.TextView

import com.brimevan.zd.R
import com.brimevan.zd.base.BaseActivity
import com.brimevan.zd.databinding.H5LayoutBinding
import com.brimevan.zd.utils.ActivityCollector
import com.brimevan.zd.utils.Constants
import com.brimevan.zd.utils.LogUtil
import com.brimevan.zd.utils.MMKVUtil
import com.brimevan.zd.utils.Utils
import com.brimevan.zd.utils.setOnNoMultiClick
import com.brimevan.zd.view.widget.TipDialog

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class H5Activity : BaseActivity() {

    /**
     * Request code that links the picker started in openImageChooserActivity to its result in
     * onActivityResult.
     */
    private val FILE_CHOOSER_RESULT_CODE = 10000
    private var uploadMessage: ValueCallback<Uri>? = null
    /**
     * Callback from onShowFileChooser that is still waiting for an answer; it is cleared after
     * each delivery, so the WebView gets one answer per request.
     */
    private var uploadMessageAboveL: ValueCallback<Array<Uri>>? = null

    private var webUrl: String? = null
    /**
     * When true, getCurrentPileCode gives the page an empty string instead of the stored pile
     * code.
     */
    private var statisticFromMy: Boolean = false  // ✅ 标记是否从"我的"页面进入

    /**
     * Must run before the first loadUrl so that the clients and the bridge are attached before any
     * page or script runs. File access is turned off while content access is left on.
     */
    @SuppressLint("JavascriptInterface", "SetJavaScriptEnabled")
    private fun initWebView() {
        val webSettings: WebSettings = findViewById<WebView>(R.id.payRuleWebView).settings
        webSettings.javaScriptEnabled = true
        webSettings.useWideViewPort = true
        webSettings.loadWithOverviewMode = true
        webSettings.domStorageEnabled = true
        webSettings.allowFileAccessFromFileURLs = false
        webSettings.allowUniversalAccessFromFileURLs = false
        webSettings.allowContentAccess = true
        webSettings.allowFileAccess = false
        // Compatibility mode lets a page served over HTTPS load some insecure sub-resources
        // instead of blocking all of them.
        webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE

        findViewById<WebView>(R.id.payRuleWebView).webViewClient = webViewClient
        findViewById<WebView>(R.id.payRuleWebView).webChromeClient = webChromeClient
        // Puts every @JavascriptInterface method of this activity on the page's "jsBridge" object.
        findViewById<WebView>(R.id.payRuleWebView).addJavascriptInterface(this, "jsBridge")
        findViewById<WebView>(R.id.payRuleWebView)
            .setBackgroundColor(resources.getColor(R.color.white))
    }

    /**
     * If the picker returns several items, clipData fills the array, but a non-null dataString
     * then replaces it. For example, three clip items plus a dataString give a one-element array.
     * A cancelled pick passes null, which tells the WebView that no file was chosen.
     */
    private fun onActivityResultAboveL(requestCode: Int, resultCode: Int, intent: Intent?) {
        if (requestCode != FILE_CHOOSER_RESULT_CODE || uploadMessageAboveL == null)
            return
        var results: Array<Uri>? = null
        if (resultCode == Activity.RESULT_OK) {
            if (intent != null) {
                val dataString = intent.dataString
                val clipData = intent.clipData
                if (clipData != null) {
                    results = Array(clipData.itemCount) { i ->
                        clipData.getItemAt(i).uri
                    }
                }
                if (dataString != null)
                    results = arrayOf(Uri.parse(dataString))
            }
        }
        uploadMessageAboveL?.onReceiveValue(results)
        uploadMessageAboveL = null
    }

    /**
     * Limits the picker to openable images and shows a chooser; the result returns to
     * onActivityResult under FILE_CHOOSER_RESULT_CODE.
     */
    private fun openImageChooserActivity() {
        val i = Intent(Intent.ACTION_GET_CONTENT)
        i.addCategory(Intent.CATEGORY_OPENABLE)
        i.type = "image/*"
        startActivityForResult(
            Intent.createChooser(i, "Image Chooser"),
            FILE_CHOOSER_RESULT_CODE
        )
    }

    private val webChromeClient = object : WebChromeClient() {
        override fun onShowFileChooser(
            webView: WebView?,
            filePathCallback: ValueCallback<Array<Uri>>?,
            fileChooserParams: FileChooserParams?
        ): Boolean {
            uploadMessageAboveL = filePathCallback
            openImageChooserActivity()
            // Returning true tells the WebView that the app will answer filePathCallback later.
            return true
        }

        override fun onProgressChanged(view: WebView, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            findViewById<ProgressBar>(R.id.pbWebViewProgress).progress = newProgress
            // At 100 the bar is hidden for good, because only initUI sets it back to visible.
            if (newProgress == 100) {
                findViewById<ProgressBar>(R.id.pbWebViewProgress).visibility = View.GONE
            } else {
                findViewById<ProgressBar>(R.id.pbWebViewProgress).progress = newProgress
            }
        }


    }
    private val webViewClient = object : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            // The whitelist is checked first, so the tel: branch and the in-place load below are
            // reached only for URLs whose prefix is in Constants.WHITE_LIST.
            if (!Constants.WHITE_LIST.any { url.startsWith(it) }) {
                LogUtil.e("非内部连接无法打开！")
                return true
            }
            if (-1 != url.indexOf("../")){
                return true  // 拦截非法相对路径
            }
            // Returning false lets the WebView load http and https URLs itself.
            if (URLUtil.isNetworkUrl(url)) {
                return false
            }

            // 处理特殊协议
            if (url.startsWith("tel:")) {
                val intent = Intent(Intent.ACTION_DIAL, Uri.parse(url))
                // Opens the dialer only if some app can handle ACTION_DIAL; otherwise the link is
                // dropped silently.
                if (intent.resolveActivity(packageManager) != null) {
                    startActivity(intent)
                }
            } else {
                // Other schemes are loaded again in the same view, and returning true cancels the
                // default navigation.
                view.loadUrl(url)
            }
            return true
        }

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)

        }

        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
            // Cancelling stops the load of any page that has a certificate error.
            handler!!.cancel()
            super.onReceivedSslError(view, handler, error)
        }
    }

    /**
     * Reads the "url", "title" and "fromMy" extras. If the URL is not internal, the view is
     * configured but stays blank.
     */
    override fun initUI() {
        findViewById<ProgressBar>(R.id.pbWebViewProgress).visibility = View.VISIBLE
        val url = intent.getStringExtra("url")
        val title = intent.getStringExtra("title")
        statisticFromMy = intent.getBooleanExtra("fromMy", false) // 默认false

        findViewById<TextView>(R.id.toolbar_title).text = title

        this.webUrl = url
        initWebView()
        val target = webUrl!!
        if (isInternalUrl(target)) {
            loadWebView(target)
        } else {
            LogUtil.e("非内部连接无法打开！")
        }
        // The withdraw button is shown only when the page is exactly this privacy-policy URL.
        findViewById<TextView>(R.id.tvProtocolWithdraw).visibility = if (url == "https://cdn.app-docs.example/policy/privacy_new_02.html") {
            View.VISIBLE
        } else {
            View.GONE
        }
        Utils.setRoundedCorners(findViewById<TextView>(R.id.tvProtocolWithdraw), this, 25f, true, false, true, false,resources.getColor(R.color.white))


    }

    /**
     * When data is null, for example because the user backed out, the pending callback is answered
     * with null so the WebView stops waiting.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == FILE_CHOOSER_RESULT_CODE) {

            if (null == uploadMessage && null == uploadMessageAboveL) return
            if (uploadMessageAboveL == null || data == null) {
                uploadMessageAboveL!!.onReceiveValue(null)
                return
            }
            onActivityResultAboveL(requestCode, resultCode, data)
        }
    }

    /**
     * Back steps through the WebView history first and closes the activity only when no history is
     * left.
     */
    override fun onBackPressed() {
        if (findViewById<WebView>(R.id.payRuleWebView).canGoBack()) {
            findViewById<WebView>(R.id.payRuleWebView).goBack()
        } else {
            super.onBackPressed()
        }
    }

    private fun loadWebView(url: String) {
        findViewById<WebView>(R.id.payRuleWebView).loadUrl(url)
    }

    /**
     * Applies the same prefix and "../" rules as shouldOverrideUrlLoading, here to the first URL.
     */
    private fun isInternalUrl(url: String): Boolean {
        return Constants.WHITE_LIST.any { url.startsWith(it) } && -1 == url.indexOf("../")
    }

    /**
     * Bridge methods run on a WebView background thread, so the work is posted to the view's
     * thread.
     */
    @JavascriptInterface
    fun app_externalLink(url: String?) {
        findViewById<WebView>(R.id.payRuleWebView).post {
            Utils.handleExternalLink(url)
        }
    }

    @JavascriptInterface
    fun showError(content:String){
        LogUtil.toastError(content)
    }

    /**
     * Returns the values stored under "account" and "token" to script on the loaded page.
     */
    @JavascriptInterface
    fun getPhone(): String {
        return MMKVUtil.decodeString("account")
    }
    @JavascriptInterface
    fun getToken(): String {
        return MMKVUtil.decodeString("token")
    }



    /**
     * After the dialog is confirmed, ACTION_DIAL opens the dialer with the number filled in; it
     * does not place the call.
     */
    @JavascriptInterface
    fun callPhone(tel: String) {
        findViewById<WebView>(R.id.payRuleWebView).post {
            TipDialog.showDialog(this, 10, object : TipDialog.OnSureClickListener {
                override fun onSureClick() {
                    val intent = Intent(Intent.ACTION_DIAL)
                    intent.data = Uri.parse("tel:$tel")
                    startActivity(intent)
                }
            })
        }
    }

    /**
     * After the dialog is confirmed, uses the WeChat open SDK to request the release build of a
     * mini program at the page path set below.
     */
    @JavascriptInterface
    fun goFunction() {
        findViewById<WebView>(R.id.payRuleWebView).post {
            TipDialog.showDialog(this, 9, object : TipDialog.OnSureClickListener {
                override fun onSureClick() {
                    val miniProgramAppId = "YOUR_MINI_PROGRAM_ID" // 替换为实际 AppId
                    val api = WXAPIFactory.createWXAPI(this@H5Activity, "YOUR_WECHAT_APP_ID")
                    val req = WXLaunchMiniProgram.Req()
                    req.userName = miniProgramAppId
                    // 可选打开 小程序的路径
                    req.path = "pages/e-manual/index"
                    // 可选打开 开发版，体验版和正式版
                    req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
                    api.sendReq(req)
                }
            })
        }
    }

    @JavascriptInterface
    fun getAppTheme(): String {
        return "white"
    }

    @JavascriptInterface
    fun goShopping(){
    }

    @JavascriptInterface
    fun getCurrentPileCode(): String {
        return if (statisticFromMy) "" else MMKVUtil.decodeString("pileCode")
    }

    /**
     * Picks the new or the old abnormal-data screen from the stored "transfer_result" flag (false
     * by default) and passes pileCode to it.
     */
    @JavascriptInterface
    fun goDetail(pileCode: String) {
        val i = Intent(
            this@H5Activity,
            if (MMKVUtil.decodeBoolean("transfer_result", false)) com.brimevan.zd.rebuild.view.activity.NewDataAbnormalActivity::class.java else DataAbnormalActivity::class.java
        )
        i.putExtra("pileCode", pileCode)
        startActivity(i)
    }

    /**
     * Confirming the withdraw dialog sets the "launcher" flag, clears the agreement flag and the
     * token, and closes all activities through ActivityCollector. The button text sizes are
     * changed after showDialog, which relies on TipDialog.mDialog holding the dialog just shown.
     */
    override fun initEvent() {
        findViewById<TextView>(R.id.tvProtocolWithdraw).setOnNoMultiClick {
            onMultiClick {
                TipDialog.showDialog(this@H5Activity, 16, object : TipDialog.OnSureClickListener {
                    override fun onSureClick() {
                        MMKVUtil.encode("launcher", true)
                        MMKVUtil.encode("USER_AGREE", false)
                        MMKVUtil.encode("token", "")
                        ActivityCollector.removeAllActivity()
                    }
                })
                TipDialog.mDialog?.findViewById<TextView>(R.id.tv_cancel)?.textSize = 12F
                TipDialog.mDialog?.findViewById<TextView>(R.id.tv_commit)?.textSize = 12F
            }
        }
    }

    /**
     * The inflated root is used as the content view; views are then looked up with findViewById,
     * not through the binding.
     */
    override fun getView(): View {
        return H5LayoutBinding.inflate(layoutInflater).root
    }

}
