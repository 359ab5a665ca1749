/*
 * Hosts an assistant web page in a WebView and hands it a comma-separated token built from a
 * cached launch id, the pile code and the ticket passed in the Intent. start builds the launching
 * Intent, and initUI reads its extras, configures the WebView and loads the page. Both token
 * paths, the script run in onPageFinished and the getToken bridge method, call buildTokenPayload,
 * so they return the same string. Navigation is filtered by host in shouldOverrideUrlLoading, and
 * Back walks the WebView history before closing the screen.
 */
package com.brimevan.zd.view.activity

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.net.http.SslError
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import com.google.gson.JsonElement
import com.brimevan.zd.R
import com.brimevan.zd.base.BaseActivity
import com.brimevan.zd.databinding.H5LayoutBinding
import com.brimevan.zd.utils.LogUtil
import com.brimevan.zd.utils.MMKVUtil

/**
 * AI 助手 H5 页面容器（继承 [BaseActivity]，只有 back-only Toolbar），承载 AI 客服 H5 内容。
 *
 * H5 侧约定：
 * - 在 [WebViewClient.onPageFinished] 里主动调用
 *   `javascript:window.js_getToken('APP,<launchId>,<pileNo>,<ticket>')` 完成注入。
 * - 同时通过 `@JavascriptInterface → jsBridge.getToken()` 兜底暴露，本端返回相同字符串。
 */
class AiCustomerH5Activity : BaseActivity() {
    private lateinit var binding: H5LayoutBinding
    private var ticket: String = ""     // Intent 传入的 ticket，用来拼 token
    private var pileCode: String = ""   // Intent 传入的桩号，用来拼 token

    override fun getView(): View {
        binding = H5LayoutBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initUI() {
        // With no url extra, initUI returns before the WebView is configured or loaded, and ticket
        // and pileCode keep their empty defaults.
        val url = intent.getStringExtra("url") ?: return
        ticket = intent.getStringExtra("ticket") ?: ""
        pileCode = intent.getStringExtra("pileCode") ?: ""
        binding.toolbar.toolbarTitle.text = "AI助手"

        // initWebView runs before loadUrl so the clients and the jsBridge interface are attached
        // by the time the first page finishes loading.
        initWebView()
        binding.payRuleWebView.loadUrl(url)
    }

    override fun initEvent() {}

    @SuppressLint("JavascriptInterface", "SetJavaScriptEnabled")
    private fun initWebView() {
        with(binding.payRuleWebView.settings) {
            javaScriptEnabled = true
            useWideViewPort = true
            loadWithOverviewMode = true
            domStorageEnabled = true
            // 禁用文件访问 + file:// 跨域，防通过 file:// 脚本泄露本地数据
            allowFileAccess = false
            allowFileAccessFromFileURLs = false
            allowUniversalAccessFromFileURLs = false
            // 混合内容采用兼容模式
            mixedContentMode = android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }
        binding.payRuleWebView.webViewClient = webViewClient
        binding.payRuleWebView.webChromeClient = webChromeClient
        // 兜底接口：H5 JS 可通过 jsBridge.getToken() 直接取 token
        binding.payRuleWebView.addJavascriptInterface(this, "jsBridge")
        binding.payRuleWebView.setBackgroundColor(resources.getColor(R.color.white))
    }

    private val webChromeClient = object : WebChromeClient() {
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            binding.pbWebViewProgress.progress = newProgress
            // The bar hides once a load reports 100 and reappears when a later load reports less.
            binding.pbWebViewProgress.visibility = if (newProgress < 100) View.VISIBLE else View.GONE
        }
    }

    private val webViewClient = object : WebViewClient() {
        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            // 页面 load 完成（含首次加载与任意追加 loadUrl）→ 主动注入 token
            val payload = buildTokenPayload()
            // 转义后再放进 JS 字符串字面量
            val escaped = payload.replace("\\", "\\\\").replace("'", "\\'")
            LogUtil.e("AiCustomerH5: onPageFinished 主动注入")
            // The && guard turns the call into a no-op when the page defines no
            // window.js_getToken, so pages without the hook raise no script error.
            view.loadUrl("javascript:window.js_getToken && window.js_getToken('$escaped')")
        }

        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
            // 证书错误时不继续加载（默认实现会取消请求）
            super.onReceivedSslError(view, handler, error)
        }

        // 只允许加载白名单地址（内网调试地址与公司域名）
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            // A URL whose parsed host is null is blocked, because returning true stops the WebView
            // from loading it.
            val host = Uri.parse(url).host ?: return true
            // The host must equal the listed address exactly or end with the listed suffix;
            // because the suffix starts with a dot, the bare domain itself does not match.
            val allow = host == "192.168.8.218" || host.endsWith(".vendor.example")
            if (!allow) {
                LogUtil.e("AiCustomerH5: 拦截非白名单地址 $url")
                return true
            }
            // A whitelisted host with a scheme other than http or https is handed to another app
            // through ACTION_VIEW, and true is returned whether or not an app was found.
            if (!url.startsWith("http://") && !url.startsWith("https://")) {
                try {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                } catch (e: ActivityNotFoundException) {
                    LogUtil.e("AiCustomerH5: 无法打开 $url")
                }
                return true
            }
            // Returning false lets the WebView load whitelisted http and https pages itself.
            return false
        }
    }

    /** 拼接 token 报文：`APP,<launchId>,<pileNo>,<ticket>`。launchId 生成后缓存到 MMKV */
    private fun buildTokenPayload(): String {
        // The launch id is created once and reused from MMKV afterwards; it is epoch seconds, so a
        // clock of 1700000000123 ms stores "1700000000", and with pile code P1 and ticket T the
        // payload becomes APP,1700000000,P1,T.
        var launchId = MMKVUtil.decodeString("AI_LAUNCH_ID")
        if (launchId.isNullOrEmpty()) {
            launchId = (System.currentTimeMillis() / 1000).toString()
            MMKVUtil.encode("AI_LAUNCH_ID", launchId)
        }
        return "APP,$launchId,$pileCode,$ticket"
    }

    /** JS 兜底调用：H5 可以通过 jsBridge.getToken() 反向取，返回值同主动注入路径 */
    @JavascriptInterface
    fun getToken(): String {
        // WebView calls this method on its own background thread rather than the main thread; it
        // reads only the two fields and MMKV.
        val token = buildTokenPayload()
        LogUtil.e("AiCustomerH5: jsBridge.getToken 被H5调用")
        return token
    }

    override fun onBackPressed() {
        // Back first steps through the pages visited inside the WebView and closes the Activity
        // only when there is no history left.
        if (binding.payRuleWebView.canGoBack()) {
            binding.payRuleWebView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    companion object {
        /**
         * start always loads the fixed https address; ticket and pileCode become the extras that
         * initUI reads.
         */
        fun start(context: Context, ticket: String, pileCode: String) {
            val intent = Intent(context, AiCustomerH5Activity::class.java).apply {
                putExtra("url", "https://ehome.vendor.example/zd-ai-h5")
                putExtra("ticket", ticket)
                putExtra("pileCode", pileCode)
            }
            context.startActivity(intent)
        }

        /* 解析 ticket：原始值直接返回，对象则取其中的 ticket 字段 */
        fun parseTicket(data: JsonElement?): String {
            // A null or JSON-null input gives "", and a primitive such as "abc" or 123 is returned
            // as its string. Any other element is read as an object whose ticket member is
            // returned, or "" when that member is missing or JSON null.
            if (data == null || data.isJsonNull) return ""
            if (data.isJsonPrimitive) return data.asString
            return data.asJsonObject.get("ticket")?.takeIf { !it.isJsonNull }?.asString ?: ""
        }
    }

}
