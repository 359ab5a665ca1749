/*
 * Hosts a web page inside a fragment and registers the fragment with that page's scripts as a
 * bridge named jsBridge. Through the bridge the page can read stored values, open links, ask to
 * dial a number, launch a mini program and show error toasts. initUI sets up the WebView and
 * chooses its start address from a stored flag, while initEvent wires a promotional image whose
 * visibility comes from a cached advertisement entry. Bridge calls arrive on a background thread,
 * so the ones that touch views post their work to the main thread. The binding lives only from
 * getView to onDestroyView.
 */
package com.brimevan.zd.view.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import com.brimevan.zd.R
import com.brimevan.zd.base.BaseFragment
import com.brimevan.zd.databinding.FragmentH5Binding
import com.brimevan.zd.utils.LogUtil
import com.brimevan.zd.utils.MMKVUtil
import com.brimevan.zd.utils.Utils
import com.brimevan.zd.utils.setOnNoMultiClick
import com.brimevan.zd.view.widget.TipDialog
import com.brimevan.zd.viewmodel.DeviceViewModel
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.koin.android.ext.android.inject

class DiscoveryFragment : BaseFragment() {
    private var _binding: FragmentH5Binding? = null
    /**
     * Throws if read outside that window, so callbacks that can run later check _binding first.
     */
    private val binding get() = _binding!!

    private val mModel: DeviceViewModel by inject()

    companion object {

        fun newInstance(): DiscoveryFragment {
            return DiscoveryFragment()
        }
    }

    override fun getView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        _binding = FragmentH5Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initEvent() {
        // The image is shown only when the entry exists and its openFlag is "Y"; with no entry,
        // the inflated visibility stays.
        val advertisementBean = Utils.advertiseList["14"]
        advertisementBean?.let {
            binding.ivRedBig.isVisible = it.openFlag == "Y"
        }
        binding.ivRedBig.setOnNoMultiClick{
            onMultiClick {
                // An empty stored pile code stops here with a toast, so no link opens and no count
                // is sent.
                val deviceCode = MMKVUtil.decodeString("pileCode")
                if (deviceCode.isEmpty()) {
                    LogUtil.toastError("请先绑定充电桩")
                    return@onMultiClick
                }
                // The counting call is passed as onConfirmClick, so it runs only if
                // handleExternalLink invokes that callback.
                Utils.handleExternalLink("alipays://platformapi/startapp?url=https%3A%2F%2Frender.alipay.com%2Fp%2Fc%2F180020240000126737%2Fhome.html&appId=20000067", onConfirmClick = {  // 页面浏览统计
                    mModel.pageViewCountNew(24, 2)
                })
            }
        }
    }

    @SuppressLint("JavascriptInterface")
    override fun initUI(view: View) {
        binding.wvHome.also {
            it.settings.javaScriptEnabled = true
            it.settings.javaScriptCanOpenWindowsAutomatically = true
            //设置H5缓存
            it.settings.domStorageEnabled = true
            // Every method marked @JavascriptInterface below becomes callable from the loaded page
            // under the name jsBridge.
            it.addJavascriptInterface(this, "jsBridge")
            // True selects the https address; false, including an absent key, loads the http
            // address on port 6772.
            val transferResult = MMKVUtil.decodeBoolean("transfer_result", false)
            val url = if (transferResult) {
                "https://web-charge.vendor.example/safety-h5/findList"
            }else{
                "http://iot.vendor.example:6772/findList"
            }
            it.loadUrl(url)
            // Back is consumed only while the WebView has history, and both DOWN and UP are
            // consumed but only UP navigates, so one press goes back one page; with no history,
            // false lets the host handle back.
            it.setOnKeyListener { _, keyCode, keyEvent ->
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (it.canGoBack()) {
                        if (keyEvent.action == KeyEvent.ACTION_UP) it.goBack()
                        return@setOnKeyListener true
                    }
                }
                false
            }
            it.webChromeClient = myWebChromeClient
            it.setBackgroundColor(it.resources.getColor(R.color.colorPrimary))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (null != binding.wvHome) {
            // Cache and history are cleared, then the view is detached from its parent and
            // destroyed, and _binding is nulled last so later callbacks see no view.
            binding.wvHome.clearCache(true)
            binding.wvHome.clearHistory()
            (binding.wvHome.parent as ViewGroup).removeView(binding.wvHome)
            binding.wvHome.destroy()
        }
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // 重新加载页面等操作
        if (_binding != null) {
            // Each resume reloads the current page.
            binding.wvHome.reload()
        }
        // A page-view count is sent on each resume while the promotional image is visible.
        if (binding.ivRedBig.isVisible){
            // 页面浏览统计
            mModel.pageViewCountNew(24, 1)
        }
    }

    /**
     * Mirrors load progress into pbWeb and hides the bar at 100, skipping updates that arrive
     * after the view is gone.
     */
    private val myWebChromeClient: WebChromeClient = object : WebChromeClient() {
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            if (_binding != null) {
                binding.pbWeb.progress = newProgress
                binding.pbWeb.isVisible = newProgress != 100
            }
        }
    }

    /**
     * 外部网址
     */
    @JavascriptInterface
    fun app_externalLink(URL: String) {
        // The same pile-code check as the image click applies, and the page's URL is passed on
        // unchanged.
        binding.pbWeb.post {
            val deviceCode = MMKVUtil.decodeString("pileCode")
            if (deviceCode.isEmpty()) {
                LogUtil.toastError("请先绑定充电桩")
                return@post
            }
            Utils.handleExternalLink(URL)
        }
    }

    /**
     * 拨打电话
     */
    @JavascriptInterface
    fun callPhone(tel: String) {
        binding.pbWeb.post {
            // The dial screen opens only after the user confirms the dialog; ACTION_DIAL pre-fills
            // the number without placing the call.
            TipDialog.showDialog(
                activity as AppCompatActivity,
                10,
                object : TipDialog.OnSureClickListener{
                    override fun onSureClick() {
                        val intent = Intent(Intent.ACTION_DIAL)
                        intent.data = Uri.parse("tel:$tel")

                        startActivity(intent)
                    }
                }
            )
        }
    }

    /**
     * 获取主题样式
     */
    @JavascriptInterface
    fun getAppTheme(): String {
        // Fixed value, so the page always receives "white".
        return "white"
    }

    /**
     * 获取登陆手机号
     */
    @JavascriptInterface
    fun getPhone(): String {
        // Read directly from MMKV on each call from the page.
        return MMKVUtil.decodeString("account")
    }

    /**
     * 获取token
     */
    @JavascriptInterface
    fun getToken(): String{
        return MMKVUtil.decodeString("token")
    }

    @JavascriptInterface
    fun goFunction() {
        //这里应该跳转到电子说明书小程序
        binding.pbWeb.post {
            // On confirmation, builds a WeChat request for the release build of a mini program at
            // pages/e-manual/index.
            TipDialog.showDialog(
                activity as AppCompatActivity,
                9,
                object : TipDialog.OnSureClickListener{
                    override fun onSureClick() {
                        val api = WXAPIFactory.createWXAPI(
                            context,
                            "WECHAT_APP_ID"
                        )
                        val req = WXLaunchMiniProgram.Req()
                        // 需要跳转的小程序AppId
                        req.userName = "MINI_PROGRAM_ID"
                        // 需要跳转的小程序的内部页面的路径及参数
                        req.path = "pages/e-manual/index"
                        // 需要跳转的小程序版本
                        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
                        // 向微信发送请求
                        api.sendReq(req)
                    }
                }
            )
        }
    }

    @JavascriptInterface
    fun showError(content: String) {
        // Uses the activity's UI thread instead of pbWeb.post; if the fragment is detached,
        // activity is null and no toast appears.
        activity?.runOnUiThread {
            LogUtil.toastError(content)
        }
    }


}
