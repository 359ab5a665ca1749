/*
 * Hosts a web page in a WebView and exposes this activity to the page's JavaScript as "jsBridge".
 * Through the bridge the page can read the stored pile code, account and token from MMKV, ask to
 * dial a number, and show an error toast. initUI configures the WebView, and the chrome client
 * drives the progress bar. onResume reloads the page each time the activity comes back to the
 * foreground, and onDestroy detaches and destroys the WebView.
 */
package com.brimevan.zd.view.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebView

import com.brimevan.zd.R
import com.brimevan.zd.base.BaseActivity
import com.brimevan.zd.databinding.FragmentH5Binding
import com.brimevan.zd.utils.LogUtil
import com.brimevan.zd.utils.MMKVUtil
import com.brimevan.zd.view.widget.TipDialog

class StatisticActivity : BaseActivity() {
    private lateinit var binding: FragmentH5Binding

    override fun getView(): View {
        binding = FragmentH5Binding.inflate(layoutInflater)
        return binding.root
    }

    override fun initEvent() {

    }

    @SuppressLint("JavascriptInterface")
    override fun initUI() {
        binding.wvHome.apply {
            settings.javaScriptEnabled = true
            settings.javaScriptCanOpenWindowsAutomatically = true
            // Each method below marked @JavascriptInterface becomes callable from page script as
            // jsBridge.methodName(). These calls arrive on a WebView background thread, not the
            // main thread.
            addJavascriptInterface(this@StatisticActivity, "jsBridge")
            loadUrl("https://iot.stats.example:6772/");
            // While the WebView has history, the back key is consumed and goBack runs only on
            // ACTION_UP, so one press (down then up) goes back one page. With no history it
            // returns false and the activity handles back as usual.
            setOnKeyListener { view, keyCode, keyEvent ->
                if (keyCode == KeyEvent.KEYCODE_BACK && canGoBack()) {
                    if (keyEvent.action == KeyEvent.ACTION_UP) goBack()
                    return@setOnKeyListener true
                }
                false
            }
            webChromeClient = myWebChromeClient
            setBackgroundColor(resources.getColor(R.color.colorPrimary))
        }
    }


    private val myWebChromeClient = object : WebChromeClient() {
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            binding.pbWeb.progress = newProgress
            // For example, progress 40 shows the bar at 40, while 100 hides it until the next load
            // starts.
            binding.pbWeb.visibility = if (newProgress == 100) View.GONE else View.VISIBLE
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (binding.wvHome != null) {
            binding.wvHome.clearCache(true);
            binding.wvHome.clearHistory();
            // The WebView is removed from its parent before destroy() so the view hierarchy no
            // longer references it.
            val parent = binding.wvHome.getParent() as ViewGroup
            parent.removeView(binding.wvHome)
            binding.wvHome.destroy()
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so returning from the dialer, for example, reloads the
        // current page.
        binding.wvHome.reload()
    }

    @JavascriptInterface
    fun getCurrentPileCode(): String {
        return MMKVUtil.decodeString("pileCode")
    }

    @JavascriptInterface
    fun getPhone(): String {
        return MMKVUtil.decodeString("account")
    }

    @JavascriptInterface
    fun getToken(): String {
        return MMKVUtil.decodeString("token")
    }

    // 拨打电话
    @JavascriptInterface
    fun callPhone(tel: String) {
        // The bridge call is off the main thread, so the dialog is posted to the UI thread through
        // the progress bar's handler.
        binding.pbWeb.post {
            TipDialog.showDialog(this@StatisticActivity, 10, object : TipDialog.OnSureClickListener {
                override fun onSureClick() {
                    // ACTION_DIAL only opens the dialer with the number filled in; the user still
                    // places the call.
                    val intent = Intent(Intent.ACTION_DIAL)
                    intent.data = Uri.parse("tel:" + tel)
                    startActivity(intent)
                }
            })
        }
    }

    // 错误提示
    @JavascriptInterface
    fun showError(content: String) {
        LogUtil.toastError(content)
    }

}
