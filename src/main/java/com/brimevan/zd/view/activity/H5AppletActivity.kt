/*
 * Hosts a WebView that loads one H5 page and exposes the activity itself to that page's JavaScript
 * under the name "jsBridge". initUI reads the "url", "title" and "type" extras, configures the
 * WebView and loads the URL if it passes the whitelist check. initEvent prepares the location
 * manager, a one-shot location listener and the observer for the Alipay order result. Page code
 * calls the app_* and js_* methods, and most app_* methods post their work onto the WebView's UI
 * thread. Results go back to the page through loadUrl("javascript:...") calls to js_QRCodeResult
 * and js_getCoordinate, or as return values of the js_* getters.
 */
package com.brimevan.zd.view.activity

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.text.TextUtils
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
import androidx.core.content.PermissionChecker
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.PermissionUtils
import com.google.gson.JsonObject
import com.huantansheng.easyphotos.EasyPhotos
import com.huantansheng.easyphotos.callback.SelectCallback
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.jeremyliao.liveeventbus.LiveEventBus
import com.brimevan.zd.R
import com.brimevan.zd.base.BaseActivity
import com.brimevan.zd.databinding.H5LayoutBinding
import com.brimevan.zd.utils.ActivityCollector
import com.brimevan.zd.utils.Constants
import com.brimevan.zd.utils.GlideEngine
import com.brimevan.zd.utils.Go2H5Util
import com.brimevan.zd.utils.LogUtil
import com.brimevan.zd.utils.MMKVUtil
import com.brimevan.zd.utils.Utils
import com.brimevan.zd.view.widget.ProgressDialogUtil
import com.brimevan.zd.view.widget.TipDialog
import com.brimevan.zd.view.widget.TipDialog.OnSureClickListener
import com.brimevan.zd.viewmodel.DeviceViewModel
import org.koin.android.ext.android.inject
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener
import java.io.File
import java.util.Locale

class H5AppletActivity : BaseActivity() {

    private lateinit var binding: H5LayoutBinding
    /**
     * Set in initUI from the "url" extra and then asserted non-null, so starting this activity
     * without that extra throws in initUI.
     */
    private var webUrl: String? = null
    private val mModel: DeviceViewModel by inject()
    /**
     * Request code used both by openImageChooserActivity and by the check in onActivityResult that
     * routes the chooser result back to the page.
     */
    private val FILE_CHOOSER_RESULT_CODE = 10000
    /**
     * Pending file-chooser callback stored by onShowFileChooser. onActivityResultAboveL answers it
     * once and then clears it.
     */
    private var uploadMessageAboveL: ValueCallback<Array<Uri>>? = null
    private var uploadMessage: ValueCallback<Uri>? = null
    /**
     * Written only by the location listener after a fix. Kotlin throws if js_getCoordinate reads
     * this lateinit property before the first fix has arrived.
     */
    private lateinit var jsonObject: JsonObject
    /**
     * Taken from the "type" extra and returned as the fifth field of js_getToken. A missing extra
     * appears there as the text null, because string templates print null that way.
     */
    private var type: String? = ""
    lateinit var locationListener: LocationListener
    lateinit var locationManager: LocationManager

    /**
     * The progress bar is made visible only in initUI and hidden once progress reaches 100, so it
     * stays hidden during later navigations and reloads.
     */
    private val webChromeClient: WebChromeClient = object : WebChromeClient() {
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            findViewById<ProgressBar>(R.id.pbWebViewProgress).progress = newProgress
            if (newProgress == 100) {
                findViewById<ProgressBar>(R.id.pbWebViewProgress).visibility = View.GONE
            } else {
                findViewById<ProgressBar>(R.id.pbWebViewProgress).progress = newProgress
            }
        }

        // Returning true tells the WebView that the stored callback will be answered later,
        // through onActivityResult.
        override fun onShowFileChooser(
            webView: WebView?,
            filePathCallback: ValueCallback<Array<Uri>>?,
            fileChooserParams: FileChooserParams?
        ): Boolean {
            uploadMessageAboveL = filePathCallback
            //打开系统的选择图片界面
            openImageChooserActivity()
            return true
        }
    }

    private val webViewClient: WebViewClient = object : WebViewClient() {
        // Any certificate error cancels the load, so pages with SSL errors never display.
        override fun onReceivedSslError(
            view: WebView?,
            handler: SslErrorHandler?,
            error: SslError?
        ) {
            //证书错误时取消加载
            handler!!.cancel()
        }

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
        }

        // Checks run in order. The URL must start with a whitelist prefix, compared
        // case-sensitively, and must not contain "../". http and https URLs then load in the
        // WebView by returning false. tel: URLs open the dialer only if some activity resolves the
        // intent. Any other URL is loaded through view.loadUrl. Because the whitelist check comes
        // first, "tel:123" reaches the dialer branch only if a whitelist entry is a prefix of it.
        override fun shouldOverrideUrlLoading(
            view: WebView,
            url: String
        ): Boolean {
            //只允许打开白名单内的链接
            if (Constants.WHITE_LIST.any { url.startsWith(prefix = it, ignoreCase = false) }.not()) {
                LogUtil.e("非内部连接无法打开！")
                return true
            }

            //拦截包含上级路径的链接
            if (url.indexOf("../") != -1) {
                return true
            }

            // 显示网页
            if (URLUtil.isNetworkUrl(url)) {
                return false
            }

            // 执行拨号操作
            if (url.startsWith("tel:")) {
                val intent = Intent(Intent.ACTION_DIAL, Uri.parse(url))
                if (intent.resolveActivity(packageManager) != null) {
                    startActivity(intent)
                }
            } else {
                view.loadUrl(url)
            }
            return true
        }
    }

    //获取地址列表
    private fun getAddress(location: Location?): List<Address>? {
        // Returns null when the location is null or the geocoder throws. It asks for at most one
        // result, and the list it returns may be empty.
        var addList: List<Address>? = null
        if (location != null) {
            try {
                addList = Geocoder(this, Locale.getDefault()).getFromLocation(
                    location.latitude,
                    location.longitude, 1
                )
                LogUtil.v("TAG", "获取地址信息：$addList")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return addList
    }

    @SuppressLint("JavascriptInterface", "SetJavaScriptEnabled")
    private fun initWebView() {
        val pay_rule_web_view = findViewById<WebView>(R.id.payRuleWebView)
        val mWebSettings: WebSettings = pay_rule_web_view.settings
        mWebSettings.javaScriptEnabled = true
        mWebSettings.useWideViewPort = true
        mWebSettings.loadWithOverviewMode = true
        mWebSettings.domStorageEnabled = true
        mWebSettings.allowFileAccessFromFileURLs = false
        mWebSettings.allowUniversalAccessFromFileURLs = false
        mWebSettings.allowContentAccess = true
        mWebSettings.allowFileAccess = false

        mWebSettings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        pay_rule_web_view.webViewClient = webViewClient
        pay_rule_web_view.webChromeClient = webChromeClient

        // Every public method of this activity annotated with @JavascriptInterface becomes
        // callable from the page as window.jsBridge.name().
        pay_rule_web_view.addJavascriptInterface(this, "jsBridge")
        pay_rule_web_view.setBackgroundColor(resources.getColor(R.color.white))
    }

    /**
     * A multi-select result fills the array from clipData, but a non-null dataString then replaces
     * it with a single URI. Passing null after a cancel or a missing intent tells the WebView
     * nothing was picked. Clearing the field afterwards lets the next chooser store a new
     * callback.
     */
    private fun onActivityResultAboveL(requestCode: Int, resultCode: Int, intent: Intent?) {
        if (requestCode != FILE_CHOOSER_RESULT_CODE || uploadMessageAboveL == null) return
        var results: Array<Uri>? = null
        if (resultCode == RESULT_OK) {
            //选择图片时resultCode == RESULT_OK  Activity.RESULT_OK = -1
            if (intent != null) {
                val dataString = intent.dataString
                val clipData = intent.clipData
                if (clipData != null) {
                    // The array is pre-filled with Uri.EMPTY only to size it; the loop overwrites
                    // every slot.
                    results = Array(clipData.itemCount) { Uri.EMPTY }
                    for (i in 0 until clipData.itemCount) {
                        val item = clipData.getItemAt(i)
                        val uri = item.uri
                        results[i] = uri
                    }
                }
                if (dataString != null) results = arrayOf(Uri.parse(dataString))
            }
        }
        uploadMessageAboveL!!.onReceiveValue(results)
        uploadMessageAboveL = null
    }

    /**
     * Asks for openable images through the system chooser. The result comes back to
     * onActivityResult with FILE_CHOOSER_RESULT_CODE.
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

    //选择相册图片
    fun openPhoto(maxCount: Int) {
                EasyPhotos.createAlbum(this, true, false, GlideEngine.createGlideEngine())
                    //参数说明：上下文，是否显示相机按钮，是否使用宽高数据（false时宽高数据为0，扫描速度更快），配置Glide为图片加载引擎
                    .setFileProviderAuthority("com.brimevan.zd.fileProvider").setCount(maxCount)
                    .start(object : SelectCallback() {
                        override fun onResult(photos: ArrayList<Photo>?, isOriginal: Boolean) {
                            if (photos?.isNotEmpty() == true) {
                                // This progress dialog is dismissed here only on a compression
                                // error.
                                ProgressDialogUtil.showProgressDialog(this@H5AppletActivity,"请稍等...")
                                // 选择照片的回调信息,photos是选中照片的信息,original表示选中的照片是否原图
                                photos.forEachIndexed { index, photo ->

                                    Luban.with(this@H5AppletActivity)
                                        .load(photo.path)
                                        .ignoreBy(100) //图片大于100kb，才会被压缩
                                        .filter { path: String ->
                                            !(TextUtils.isEmpty(path) || path.lowercase(Locale.getDefault())
                                                .endsWith(".gif"))
                                        }
                                        .setCompressListener(object : OnCompressListener {
                                            override fun onStart() {

                                            }

                                            override fun onSuccess(file: File) {
                                                photo.path = file.path
                                                // For three photos, only the callback with index 2
                                                // calls uploadFiles, passing the whole list with the
                                                // paths replaced so far.
                                                if (index == photos.size - 1) {

                                                    mModel.uploadFiles(photos)
                                                }
                                            }

                                            override fun onError(e: Throwable) {
                                                ProgressDialogUtil.dismiss()
                                                LogUtil.toastError(e.message.toString())
                                            }
                                        }).launch()

                                }

                            } else {
                                LogUtil.toastError("图片错误，请重新选择！")
                            }


                        }

                        override fun onCancel() {

                        }
                    })

    }

    //js主动调用获取经纬度
    @JavascriptInterface
    fun js_getCoordinate(): String {
        return jsonObject.toString()
    }

    //返回账号、token等信息
    @JavascriptInterface
    fun js_getToken(): String {
        // Joins five values with commas in this order: account, token, pileCode, custType, type,
        // for example "a,t,p,c,x". A comma inside any value would shift the fields for a reader
        // that splits on commas.
        return with(MMKVUtil) {
            "${decodeString("account")},${decodeString("token")},${
                decodeString(
                    "pileCode"
                )
            },${decodeString("custType")},$type"
        }
    }

    //activity返回值监听
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // In the chooser branch, the result is ignored when no callback is pending. It is
        // delegated when the callback and data both exist, and otherwise null is delivered to
        // close the chooser. Code 119 pairs with the scanner started in app_openCamera.
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == FILE_CHOOSER_RESULT_CODE) {
            if (null == uploadMessage && null == uploadMessageAboveL) return
            if (uploadMessageAboveL != null && data != null) {
                onActivityResultAboveL(requestCode, resultCode, data)
            } else {
                uploadMessageAboveL!!.onReceiveValue(null)
            }
        }
        //扫码界面返回结果
        if (requestCode == 119 && resultCode == RESULT_OK) {
            val pileCode = data?.getStringExtra("pileCode") ?: ""

            // GsonUtils.toJson turns the code into a quoted JavaScript string literal, so ABC
            // becomes "ABC" and a missing extra becomes "". The value is therefore passed safely
            // as an argument to js_QRCodeResult.
            GsonUtils.toJson(pileCode).let {
                LogUtil.e("sfy::pileCode:::$it")
                binding.payRuleWebView.loadUrl("javascript:js_QRCodeResult($it)")
            }
        }
    }

    /**
     * Back walks the WebView history first and closes the activity only when no history remains.
     */
    override fun onBackPressed() {
        if (findViewById<WebView>(R.id.payRuleWebView).canGoBack()) {
            findViewById<WebView>(R.id.payRuleWebView).goBack()
        } else {
            super.onBackPressed()
        }
    }

    //重新加载页面
    @JavascriptInterface
    fun app_reloadHTML() {
        binding.payRuleWebView.reload()
    }

    //打开相册
    @JavascriptInterface
    fun app_openPhotoAblum(maxCount: Int = 1) {
        // JavascriptInterface methods run on a WebView background thread, so the dialog and
        // activity work are posted to the UI thread.
        binding.payRuleWebView.post {
            // Without read-storage permission, the album opens only after the user confirms the
            // TipDialog. No permission request is made here.
            if (PermissionChecker.checkSelfPermission(
                    this, Manifest.permission.READ_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                TipDialog.showDialog(
                    this,
                    12,
                    object : OnSureClickListener {
                        override fun onSureClick() {
                            openPhoto(maxCount)
                        }
                    }
                )
            } else {
                openPhoto(maxCount)
            }
        }
    }

    //拨打电话
    @JavascriptInterface
    fun app_callPhone(tel: String) {
        binding.payRuleWebView.post {

            // ACTION_DIAL only fills the dialer with the number, and it is started only after the
            // user confirms the dialog.
            TipDialog.showDialog(
                this,
                10,
                object : OnSureClickListener {
                    override fun onSureClick() {
                        val intent = Intent(Intent.ACTION_DIAL)
                        val data: Uri = Uri.parse("tel:$tel")
                        intent.data = data
                        startActivity(intent)

                    }
                }
            )

        }
    }

    //调转到充电详情
    @JavascriptInterface
    fun app_chargeRecordDetail(orderNo: String) {
        binding.payRuleWebView.post {
            // The order number is passed to ChargeDetailActivity as the "orderNo" extra.
            Intent(this, ChargeDetailActivity::class.java).apply {
                putExtra("orderNo", orderNo)
                startActivity(this)
            }
        }
    }

    //处理外部链接
    @JavascriptInterface
    fun app_externalLink(URL: String) {
        binding.payRuleWebView.post {
            Utils.handleExternalLink(URL)
        }
    }

    @JavascriptInterface
    fun app_hideTabbar() {
        // Posts false on the "isShowTabbar" event; app_showTabbar posts true on the same key for
        // its observers.
        LiveEventBus.get<Boolean>("isShowTabbar").post(false)
    }

    //去支付宝签约
    @JavascriptInterface
    fun app_invokeAlipay(id: String) {

        // An empty id is ignored. Otherwise the view model request runs, and its result is handled
        // by the observer set up in initEvent.
        binding.payRuleWebView.post {
            if (id.isEmpty()) {
                return@post
            }

            mModel.payForActivityOrderPlatformWithHold(id)
        }
    }

    //申请定位
    @SuppressLint("MissingPermission")
    @JavascriptInterface
    fun app_invokeGPS() {
        // Needs initEvent to have set locationManager and locationListener. Without fine-location
        // permission, a TipDialog must be confirmed before the system request appears. rationale
        // calls again(false), so the request is not repeated after a rationale, and a denial shows
        // a warning toast.
        binding.payRuleWebView.post {

            if (PermissionUtils.isGranted(
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            ) {
                // A minimum time of 0 ms and a minimum distance of 0 m ask for a network fix as
                // soon as possible; locationListener unregisters itself after the first one.
                locationManager.requestLocationUpdates(
                    LocationManager.NETWORK_PROVIDER, 0, 0f, locationListener
                )
            } else {
                TipDialog.showDialog(this, 6, object : OnSureClickListener {
                    override fun onSureClick() {
                        PermissionUtils.permission(Manifest.permission.ACCESS_FINE_LOCATION)
                            .callback(object : PermissionUtils.SimpleCallback {
                                override fun onGranted() {
                                    locationManager.requestLocationUpdates(
                                        LocationManager.NETWORK_PROVIDER,
                                        0,
                                        0f,
                                        locationListener
                                    )
                                }

                                override fun onDenied() {
                                    LogUtil.toastWarning("拒绝定位权限会导致共享位置功能不可用,请前往设置手动打开")
                                }
                            })
                            .rationale { _, shouldRequest ->
                                shouldRequest.again(false)
                            }
                            .request()
                    }
                })
            }
        }
    }

    //打开相机
    @JavascriptInterface
    fun app_openCamera() {
        // Opens ScannerActivity with "input_imei" set to true, for result code 119, which
        // onActivityResult sends to js_QRCodeResult. A denied permission does nothing.
        binding.payRuleWebView.post {
            if (PermissionUtils.isGranted(Manifest.permission.CAMERA)) {
                Intent(this, ScannerActivity::class.java).apply {
                    putExtra("input_imei", true)
                    startActivityForResult(this, 119)
                }

            } else {
                TipDialog.showDialog(this, 5, object : OnSureClickListener {
                    override fun onSureClick() {
                        PermissionUtils.permission("CAMERA")
                            .callback(object : PermissionUtils.SimpleCallback {
                                override fun onGranted() {
                                    Intent(
                                        this@H5AppletActivity,
                                        ScannerActivity::class.java
                                    ).apply {
                                        putExtra("input_imei", true)
                                        startActivityForResult(this, 119)
                                    }
                                }

                                override fun onDenied() {

                                }
                            })
                            .rationale { _, shouldRequest ->
                                shouldRequest.again(false)
                            }
                            .request()
                    }
                })
            }
        }
    }

    //打开地图
    @JavascriptInterface
    fun app_openNavigation(string: String) {
        binding.payRuleWebView.post {
            TipDialog.showDialog(
                this,
                11,
                object : OnSureClickListener {
                    override fun onSureClick() {
                        // Splits on commas and passes the second field, then the first, as
                        // doubles. For example, "113.2,23.1" gives openNavigation(this, 23.1,
                        // 113.2). Fewer than two fields or non-numeric text throws inside the
                        // click handler.
                        string.split(",").let {
                            Utils.openNavigation(this@H5AppletActivity, it[1].toDouble(), it[0].toDouble())
                        }
                    }
                }
            )

        }
    }

    //扫码绑定
    @JavascriptInterface
    fun app_scanBindProcess() {
        binding.payRuleWebView.post {
            // Opens DeviceListActivity with "auto_open_scanner" set to true.
            Intent(this, DeviceListActivity::class.java).apply {
                putExtra("auto_open_scanner", true)
                startActivity(this)
            }
        }
    }

    //跳转到账单
    @JavascriptInterface
    fun app_serviceBill() {
        binding.payRuleWebView.post {
            // Opens another H5 page through Go2H5Util, using the service-bill title from
            // resources.
            Go2H5Util.go2AppletH5(this, getString(R.string.tv_service_bill),"https://app.example:6660/#/pages/serviceBill/index")
        }
    }

    @JavascriptInterface
    fun app_showErrorInfo(content: String) {

        // Shows the page's message as an error toast and does not post to the WebView first.
        LogUtil.toastError(content)

    }

    @JavascriptInterface
    fun app_showTabbar() {
        LiveEventBus.get<Boolean>("isShowTabbar").post(true)
    }

    @JavascriptInterface
    fun app_signAutoDebit() {
        binding.payRuleWebView.post {
            // Hands a fixed alipays: scheme URI to Utils.handleExternalLink, with an empty second
            // argument.
            Utils.handleExternalLink(
                "alipays://platformapi/startApp?appId=YOUR_ALIPAY_APP_ID",
                ""
            )
        }

    }

    @JavascriptInterface
    fun app_tokenInvalid() {
        binding.payRuleWebView.post {
            // Restarts the login flow through ActivityCollector, then tells the user their login
            // has expired.
            ActivityCollector.restartLogin()
            LogUtil.toastError("登录过期，请重新登录！")
        }
    }

    /**
     * Inflates and assigns binding, which must happen before any binding.payRuleWebView access in
     * this class.
     */
    override fun getView(): View {
        binding = H5LayoutBinding.inflate(layoutInflater)

        return binding.root

    }

    /**
     * Shows the progress bar, reads the extras, sets the toolbar title and configures the WebView
     * before loading, so the clients and bridge are attached before the first request.
     */
    override fun initUI() {


        findViewById<ProgressBar>(R.id.pbWebViewProgress).visibility = View.VISIBLE

        val url = intent.getStringExtra("url")
        val title = intent.getStringExtra("title")
        type = intent.getStringExtra("type")

        findViewById<TextView>(R.id.toolbar_title).text = title

        webUrl = url

        initWebView()
        loadWebView(webUrl!!)

    }

    /**
     * Obtains the LocationManager and builds a listener that stops after a single fix. It then
     * observes the view model's payment result.
     */
    override fun initEvent() {
        locationManager = getSystemService(LOCATION_SERVICE) as LocationManager

        locationListener = object : LocationListener {
            override fun onLocationChanged(location: Location) {
                val result: List<Address>? = getAddress(location)
                // Updates are removed as soon as a fix arrives, so each app_invokeGPS call sends
                // at most one result to the page.
                locationManager.removeUpdates(locationListener)
                // Address fields fall back to "" when the geocoder finds nothing or throws.
                jsonObject = JsonObject().apply {
                    addProperty("longitude", location.longitude)
                    addProperty("latitude", location.latitude)
                    addProperty("province", result?.getOrNull(0)?.adminArea ?: "")
                    addProperty("city", result?.getOrNull(0)?.locality ?: "")
                    addProperty("district", result?.getOrNull(0)?.subLocality ?: "")
                    addProperty("address", result?.getOrNull(0)?.getAddressLine(0) ?: "")
                }
                // The JSON is inserted as an object literal argument to js_getCoordinate. The same
                // object stays cached for the js_getCoordinate getter.
                binding.payRuleWebView.loadUrl("javascript:js_getCoordinate(${GsonUtils.toJson(jsonObject)})")
            }

            override fun onStatusChanged(provider: String, status: Int, extras: Bundle) {
            }

            override fun onProviderEnabled(provider: String) {
            }

            override fun onProviderDisabled(provider: String) {
            }
        }

        // A non-empty aliBody shows a progress dialog and hands the order string to
        // Utils.askAliPayRequest. A null response or an empty body does nothing.
        mModel.payForActivityOrderPlatformWithHold.observe(this) { response ->
            response?.let {
                if (it.aliBody.isNotEmpty()) {

                    ProgressDialogUtil.showProgressDialog(this@H5AppletActivity, "支付宝支付")
                    Utils.askAliPayRequest(it.aliBody, this@H5AppletActivity)

                }
            }
        }
    }

    override fun onDestroy() {
        // Both properties are lateinit and set only in initEvent, so the check avoids an exception
        // if the activity is destroyed before initEvent has run.
        if (::locationManager.isInitialized && ::locationListener.isInitialized) {
            locationManager.removeUpdates(locationListener)
        }
        super.onDestroy()
    }

    /**
     * Applies the same whitelist and "../" checks as shouldOverrideUrlLoading, because the WebView
     * does not pass loadUrl calls made by the app through that callback. A rejected URL is only
     * logged, and the WebView stays empty.
     */
    private fun loadWebView(url: String) {
        //只允许打开白名单内的链接
        if (Constants.WHITE_LIST.any { url.startsWith(prefix = it, ignoreCase = false) }.not()
            || url.indexOf("../") != -1
        ) {
            LogUtil.e("非内部连接无法打开！")
            return
        }
        findViewById<WebView>(R.id.payRuleWebView).loadUrl(url)
    }
}
