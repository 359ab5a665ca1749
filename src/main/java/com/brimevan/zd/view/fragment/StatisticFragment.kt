/*
 * Hosts a WebView page and bridges it to native features: the page calls the public
 * @JavascriptInterface methods registered under "jsBridge", and the fragment answers by running
 * javascript: calls such as js_getToken, js_getCoordinate, js_getImgPath and js_QRCodeResult.
 * binding is set in getView, so initUI, initEvent and every bridge method depend on getView having
 * run first. initEvent builds the location manager and the one-shot listener that app_invokeGPS
 * registers. Photos go from app_openPhotoAblum through openPhoto and Luban compression to an
 * upload on one of two view models, chosen by the "transfer_result" flag, whose observers return
 * the result to the page. Credentials are sent only while pageUrl, recorded in onPageStarted,
 * matches a white-list prefix.
 */
package com.brimevan.zd.view.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.PermissionChecker

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.PermissionUtils
import com.google.gson.JsonObject
import com.hjq.permissions.XXPermissions
import com.huantansheng.easyphotos.EasyPhotos
import com.huantansheng.easyphotos.callback.SelectCallback
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.jeremyliao.liveeventbus.LiveEventBus
import com.brimevan.zd.R
import com.brimevan.zd.base.BaseFragment
import com.brimevan.zd.databinding.FragmentH5Binding
import com.brimevan.zd.utils.ActivityCollector
import com.brimevan.zd.utils.Constants
import com.brimevan.zd.utils.GlideEngine
import com.brimevan.zd.utils.LogUtil
import com.brimevan.zd.utils.MMKVUtil
import com.brimevan.zd.utils.Utils
import com.brimevan.zd.utils.setOnNoMultiClick
import com.brimevan.zd.view.activity.ScannerActivity
import com.brimevan.zd.view.widget.ProgressDialogUtil
import com.brimevan.zd.view.widget.TipDialog
import com.brimevan.zd.viewmodel.DeviceViewModel
import com.brimevan.zd.viewmodel.NewDeviceViewModel

import java.io.File
import java.util.ArrayList
import java.util.Locale

import org.koin.android.ext.android.inject

import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

/**
 * 共享
 */

class StatisticFragment : BaseFragment() {
    /**
     * Inflated in getView; being lateinit, any access before that throws.
     */
    lateinit var binding: FragmentH5Binding
    /**
     * Assigned in initEvent; onDestroyView checks isInitialized on both this and locationListener
     * before unregistering.
     */
    lateinit var locationManager: LocationManager
    lateinit var locationListener: LocationListener

    /**
     * Resolved lazily by Koin on first use; handles uploads when "transfer_result" is false and
     * also receives collect("location").
     */
    private val mModel: DeviceViewModel by inject()
    private val mModelNew: NewDeviceViewModel by inject()

    /**
     * Built only by the location listener and by defualtAdress; js_getCoordinate reads it, so one
     * of those must have run first.
     */
    private lateinit var jsonObject: JsonObject

    /**
     * Volatile because onPageStarted writes it on the UI thread while js_getToken, a bridge
     * method, reads it on the WebView's JavaScript thread.
     */
    @Volatile
    private var pageUrl: String? = null

    private fun isInternalUrl(url: String?): Boolean {
        return url != null && Constants.WHITE_LIST.any { url.startsWith(it) }
    }

    /**
     * Returns at most one address, or null when the location is null or the Geocoder throws (for
     * example with no network or geocoding backend).
     */
    private fun getAddress(location: Location?): List<Address>? {
        var result: List<Address>? = null

        try {
            if (location != null) {
                val gc = Geocoder(context, Locale.getDefault())
                result = gc.getFromLocation(location.latitude, location.longitude, 1) // 返回1个地址

                LogUtil.v("TAG", "获取地址信息：$result")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return result
    }

    /**
     * 相册选择图片
     * @param maxCount Int
     */
    internal fun openPhoto(maxCount: Int) {
        // The FileProvider authority must match a provider declared in the app manifest; setCount
        // caps how many photos the album allows.
        EasyPhotos.createAlbum(this, false, false, GlideEngine.createGlideEngine())
            .setFileProviderAuthority("com.brimevan.zd.fileProvider")
            .setCount(maxCount)
            .start(object : SelectCallback() {
            override fun onResult(photos: ArrayList<Photo>?, isOriginal: Boolean) {
                ProgressDialogUtil.showProgressDialog(activity as AppCompatActivity, "请稍等...")
                if (photos.isNullOrEmpty()) {
                    LogUtil.toastError("图片错误，请重新选择！")
                    return
                }
                // Each photo is compressed separately; the upload is started from the success
                // callback of the photo with the last index, so with three photos it is index 2.
                photos.forEachIndexed { index, photo ->
                    Luban.with(requireContext()).load(photo.path)
                        .ignoreBy(100)
                        .filter { path: String? ->
                            !(TextUtils.isEmpty(path) || path!!.lowercase(Locale.getDefault()).endsWith(".gif"))
                        }
                        .setCompressListener(object : OnCompressListener {
                            override fun onStart() {

                            }

                            // Replacing photo.path makes the list passed to uploadFiles point at
                            // the compressed file instead of the original.
                            override fun onSuccess(file: File) {
                                photo.path = file.path

                                if (index == photos.size - 1) {
                                    // The same flag also picks the page URL in initUI, so the
                                    // upload goes through the view model paired with the loaded
                                    // page.
                                    if (MMKVUtil.decodeBoolean("transfer_result",false)){
                                        mModelNew.uploadFiles(photos)
                                    }else{
                                        mModel.uploadFiles(photos)
                                    }
                                }
                            }

                            // A failed compression hides the progress dialog and shows the
                            // exception message; the other photos in the loop are still processed.
                            override fun onError(e: Throwable) {
                                ProgressDialogUtil.dismiss()
                                LogUtil.toastError(e.message.toString())
                            }
                        }).launch()
                }
            }

            override fun onCancel() {
            }
        })
    }

    private val myWebChromeClient: WebChromeClient = object : WebChromeClient() {
        // The bar follows load progress and is hidden only at exactly 100.
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            binding.pbWeb.progress = newProgress
            binding.pbWeb.visibility = if (newProgress == 100) View.GONE else View.VISIBLE
        }
    }

    private val webViewClient = object : WebViewClient() {
        // pageUrl is set before sendToken so the white-list check applies to the page now loading,
        // not the previous one.
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            pageUrl = url
            sendToken()
        }

        // Returning false lets the WebView load a white-listed URL itself; any other URL is
        // blocked and only logged.
        override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
            if (Constants.WHITE_LIST.any { url.startsWith(it) }) {
                return false
            }
            // 显示白名单错误页面或提示信息
            LogUtil.e("非内部连接无法打开！")
            return true
        }
    }

    override fun initEvent() {
        locationManager = activity?.getSystemService(Context.LOCATION_SERVICE) as LocationManager

        locationListener = object : LocationListener {
            // One-shot: the listener unregisters itself on the first fix, so each app_invokeGPS
            // request yields one js_getCoordinate push, with empty strings for address fields the
            // geocoder did not supply.
            override fun onLocationChanged(location: Location) {
                val latitude = location.latitude
                val longitude = location.longitude
                val result: List<Address>? = getAddress(location) // 逆地理编码查询
                locationManager.removeUpdates(locationListener)

                jsonObject = JsonObject()
                jsonObject.addProperty("longitude", longitude)
                jsonObject.addProperty("latitude", latitude)
                jsonObject.addProperty("province", result?.getOrNull(0)?.adminArea ?: "")
                jsonObject.addProperty("city", result?.getOrNull(0)?.locality ?: "")
                jsonObject.addProperty("district", result?.getOrNull(0)?.subLocality ?: "")
                jsonObject.addProperty("address", result?.getOrNull(0)?.getAddressLine(0) ?: "")

                val jsonStr = GsonUtils.toJson(jsonObject)
                LogUtil.v("获取地址信息", jsonStr)
                // The JSON object text is passed as a literal argument to the page's
                // js_getCoordinate, and then "location" is reported through mModel.collect.
                binding.wvHome.post {
                    binding.wvHome.loadUrl("javascript:js_getCoordinate($jsonStr)")
                    mModel.collect("location")
                }
            }

            override fun onStatusChanged(provider: String, status: Int, extras: Bundle) {
            }

            override fun onProviderEnabled(provider: String) {
            }

            override fun onProviderDisabled(provider: String) {
            }
        }

        // Both observers do the same thing, so whichever view model did the upload, the dialog
        // closes and its result is serialized to JSON for js_getImgPath.
        mModel.uploadFiles.observe(this) { it ->
            ProgressDialogUtil.dismiss()
            binding.wvHome.post {
                val jsonStr = GsonUtils.toJson(it)
                binding.wvHome.loadUrl("javascript:js_getImgPath($jsonStr)")
                LogUtil.e("上传图片", jsonStr)
            }
        }

        mModelNew.uploadFiles.observe(this) { it ->
            ProgressDialogUtil.dismiss()
            binding.wvHome.post {
                val jsonStr = GsonUtils.toJson(it)
                binding.wvHome.loadUrl("javascript:js_getImgPath($jsonStr)")
                LogUtil.e("上传图片", jsonStr)
            }
        }

    }

    /**
     * Fallback payload with a fixed city and empty coordinates, used when location permission is
     * denied or the dialog's cancel button is pressed; it also refreshes what js_getCoordinate
     * returns.
     */
    fun defualtAdress() {
        jsonObject = JsonObject()
        jsonObject.addProperty("city", "无锡")
        jsonObject.addProperty("longitude", "")
        jsonObject.addProperty("latitude", "")
        binding.wvHome.loadUrl("javascript:js_getCoordinate(${GsonUtils.toJson(jsonObject)})")
    }

    /**
     * Joins account, token, pileCode, custType and user_id with commas, then GsonUtils.toJson
     * turns it into a quoted JS string, so values a, b, c, d and 7 become
     * js_getToken("a,b,c,d,7").
     */
    private fun sendToken(){
        if (!isInternalUrl(pageUrl)) {
            return
        }
        binding.wvHome.loadUrl(
            "javascript:js_getToken(${GsonUtils.toJson(MMKVUtil.decodeString("account") + "," + MMKVUtil.decodeString(
                "token"
            )+ "," + MMKVUtil.decodeString(
                "pileCode"
            ) + "," + MMKVUtil.decodeString(
                "custType"
            ) + "," + MMKVUtil.decodeInt("user_id"))})"
        )
    }

    @JavascriptInterface
    fun js_getCoordinate(): String {
        return jsonObject.toString()
    }

    /**
     * 重新加载
     */
    @JavascriptInterface
    fun app_reloadHTML() {
        binding.wvHome.reload()
    }

    @SuppressLint("JavascriptInterface")
    override fun initUI(view: View) {
        // Registering the fragment as "jsBridge" exposes only its @JavascriptInterface methods to
        // page scripts on API 17 and later.
        binding.wvHome.apply {
            settings.javaScriptEnabled = true
            settings.javaScriptCanOpenWindowsAutomatically = true
            addJavascriptInterface(this@StatisticFragment, "jsBridge")
            // The "transfer_result" flag picks which of the two page addresses is loaded; default
            // is false.
            if (MMKVUtil.decodeBoolean("transfer_result",false)){
                loadUrl("https://charge-h5.example/#/pages/shareIndex/indexByH5")
            }else {
                loadUrl("https://pile-share.example:6660/#/pages/shareIndex/index")
            }
            // Back is consumed only when the WebView has history; both DOWN and UP are swallowed
            // but goBack runs on UP, so one press steps back one page.
            setOnKeyListener { _, keyCode, keyEvent ->
                // 检查是否按下返回键
                if (keyCode == KeyEvent.KEYCODE_BACK && binding.wvHome.canGoBack()) {
                    // 执行 WebView 的返回操作
                    if (keyEvent.action == KeyEvent.ACTION_UP) binding.wvHome.goBack()
                    return@setOnKeyListener true
                }
                // 返回 false 表示事件未处理，继续向上传递到 Fragment
                false
            }
            webChromeClient = myWebChromeClient
            webViewClient = this@StatisticFragment.webViewClient
            setBackgroundColor(resources.getColor(R.color.colorPrimary))
        }

        // Returns at once unless pageUrl already holds a white-listed address; the call from
        // onPageStarted covers the page being loaded.
        sendToken()
    }

    @JavascriptInterface
    fun js_getToken(): String {
        if (!isInternalUrl(pageUrl)) {
            return ""
        }
        return MMKVUtil.decodeString("account") + "," + MMKVUtil.decodeString("token") + "," + MMKVUtil.decodeString(
            "pileCode"
        ) + "," + MMKVUtil.decodeString(
            "custType"
        ) + "," + MMKVUtil.decodeInt("user_id")
    }

    /**
     * 显示tab栏
     */
    @JavascriptInterface
    fun app_showTabbar() {
        // Posts true on the "isShowTabbar" LiveEventBus channel; its subscribers decide what to
        // show.
        LiveEventBus.get<Boolean>("isShowTabbar").post(true)
    }

    /**
     * 隐藏tab栏
     */
    @JavascriptInterface
    fun app_hideTabbar() {
        LiveEventBus.get<Boolean>("isShowTabbar").post(false)
    }

    /**
     * 拨打电话
     */
    @JavascriptInterface
    fun app_callPhone(tel: String) {
        // Posted to the UI thread because bridge methods run on the WebView's thread and dialogs
        // and startActivity need the main thread; ACTION_DIAL only fills in the dialer.
        binding.pbWeb.post {
            TipDialog.showDialog(
                (activity as AppCompatActivity?)!!, 10,
                object : TipDialog.OnSureClickListener {
                    override fun onSureClick() {
                        //意图：想干什么事
                        val intent = Intent(Intent.ACTION_DIAL)
                        //给意图设置数据
                        intent.data = Uri.parse("tel:$tel")
                        startActivity(intent)
                    }
                })

        }
    }

    /**
     * 登录过期，重新登录
     */
        @JavascriptInterface
        fun app_tokenInvalid() {
            // Shows the message and hands off to ActivityCollector.restartLogin on the UI thread.
            binding.wvHome.post {
                LogUtil.toastError("共享：登录过期，请重新登录！")
                ActivityCollector.restartLogin()
            }
        }

    /**
     * 打开相册
     */
    @JavascriptInterface
    fun app_openPhotoAblum(maxCount: Int = 1) {
        binding.wvHome.post {
            // With READ_EXTERNAL_STORAGE not granted, a TipDialog is shown first and confirming it
            // goes straight to openPhoto.
            if (PermissionChecker.checkSelfPermission( requireContext(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
            {
                // 申请权限
                TipDialog.showDialog(
                    (activity as AppCompatActivity?)!!, 12,
                    object : TipDialog.OnSureClickListener {
                        override fun onSureClick() {
                            openPhoto(maxCount)
                        }
                    })
            } else {
                // 权限已经被授予，可以执行相关操作
                openPhoto(maxCount)
            }
        }
    }

    /**
     * 打开扫描
     */
    @JavascriptInterface
    fun app_openCamera() {
        binding.wvHome.post {
            // The scanner is opened with request code 119 and "input_imei" set; its result comes
            // back in onActivityResult.
            if (PermissionUtils.isGranted(Manifest.permission.CAMERA)){
                val intent = Intent(activity, ScannerActivity::class.java)
                intent.putExtra("input_imei", true)
                startActivityForResult(intent, 119)
            }else{
                TipDialog.showDialog(
                    (activity as AppCompatActivity?)!!, 5,
                    object : TipDialog.OnSureClickListener {
                        override fun onSureClick() {
                            // rationale answers again(false), so no second request is made after a
                            // rationale; a denial toasts, then after 2000 ms opens the app's
                            // permission settings through XXPermissions.
                            PermissionUtils.permission("CAMERA")
                                .callback(object : PermissionUtils.SimpleCallback{
                                    override fun onGranted() {
                                        val intent = Intent(activity, ScannerActivity::class.java)
                                        intent.putExtra("input_imei", true)
                                        startActivityForResult(intent, 119)
                                    }

                                    override fun onDenied() {
                                        // 被永久拒绝授权，请手动授予摄像头权限
                                        // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                        LogUtil.toastError("被永久拒绝授权，请手动相机权限")
                                        // 2秒后跳转到权限设置页面
                                        binding.wvHome.postDelayed({
                                            XXPermissions.startPermissionActivity(this@StatisticFragment,"CAMERA")
                                        },2000)

                                    }

                                }).rationale { _, shouldRequest -> shouldRequest.again(false)
                                }.request()
                        }
                    })
            }
        }
    }

    /**
     * Only code 119 with RESULT_OK is handled; a missing "pileCode" becomes "", and toJson quotes
     * it so js_QRCodeResult receives a string literal.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            119 -> if (resultCode == Activity.RESULT_OK) {
                //处理扫描结果（在界面上显示）
                val result = data?.getStringExtra("pileCode") ?: ""
                val jsonStr = GsonUtils.toJson(result)

                LogUtil.e("sfy::pileCode:::${jsonStr}")

                binding.wvHome.loadUrl("javascript:js_QRCodeResult($jsonStr)")
            }
        }
    }

    /**
     * 位置导航
     */
    @JavascriptInterface
    fun app_openNavigation(string: String) {
        binding.wvHome.post {
            TipDialog.showDialog(
                (activity as AppCompatActivity?)!!, 11,
                object : TipDialog.OnSureClickListener {
                    override fun onSureClick() {
                        // Expects "longitude,latitude": "120.3,31.5" gives latitude 31.5 and
                        // longitude 120.3; fewer than two parts throw IndexOutOfBoundsException
                        // and non-numbers throw NumberFormatException.
                        val items = string.split(",")

                        val mlatitude = items[1]
                        val mlongitude = items[0]
                        Utils.openNavigation(activity as AppCompatActivity,mlatitude.toDouble(),mlongitude.toDouble())
                    }
                })
        }
    }

    /**
     * 打开外部链接
     */
    @JavascriptInterface
    fun app_externalLink(URL:String) {
        binding.wvHome.post {
            Utils.handleExternalLink(URL)

        }
    }

    /**
     * 将字符串显示到app上，app不做额外操作
     */
    @JavascriptInterface
    fun app_showErrorInfo(content: String) {
        // Shows the page's text as an error toast and does nothing else.
        LogUtil.toastError(content)
    }


    override fun onDestroyView() {
        // The guard covers teardown before initEvent ran; otherwise a pending one-shot request is
        // cancelled.
        if (::locationManager.isInitialized && ::locationListener.isInitialized) {
            locationManager.removeUpdates(locationListener)
        }
        super.onDestroyView()
        // After super, the WebView is cleared, detached from its parent and destroyed.
        if (binding.wvHome != null) {
            binding.wvHome.clearCache(true) // 清除缓存
            binding.wvHome.clearHistory() // 清除历史记录
            (binding.wvHome.parent as ViewGroup).removeView(binding.wvHome)
            binding.wvHome.destroy()
        }
    }

    /**
     * Resending on resume gives a white-listed page the currently stored account values.
     */
    override fun onResume() {
        super.onResume()
        sendToken()
    }
    companion object {
        fun newInstance() = StatisticFragment()
    }

    override fun getView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = FragmentH5Binding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * 获取定位
     */
    @SuppressLint("MissingPermission")
    @JavascriptInterface
    fun app_invokeGPS() {
        // Posted to the UI thread; with ACCESS_FINE_LOCATION granted it asks NETWORK_PROVIDER for
        // updates with zero time and distance limits, relying on the listener to stop after one
        // fix.
        binding.wvHome.post {
            // 检查是否有定位权限
            if (PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
                locationManager.requestLocationUpdates(
                    LocationManager.NETWORK_PROVIDER,
                    0,
                    0f,
                    locationListener
                )
            } else {
                // "allow_location" defaults to true; once onDenied stores false, later calls only
                // show a toast and never ask again.
                if (MMKVUtil.decodeBoolean("allow_location", true)) {
                    TipDialog.showDialog(
                        (activity as AppCompatActivity?)!!, 6,
                        object : TipDialog.OnSureClickListener {
                            @SuppressLint("MissingPermission")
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
                                            defualtAdress()
                                            // The default address is pushed before the flag is
                                            // cleared, so the page still gets a coordinate payload
                                            // after a denial.
                                            MMKVUtil.encode("allow_location", false)

                                            LogUtil.toastWarning("拒绝定位权限会导致共享位置功能不可用,请前往设置手动打开")
                                        }

                                    })
                                    .rationale { _, shouldRequest -> shouldRequest.again(false)
                                    }.request()
                            }
                        })
                    // Reads TipDialog.mDialog right after showDialog, relying on it being set
                    // synchronously; the cancel button is rebound to push the default address and
                    // close the dialog.
                    TipDialog.mDialog?.cancelOnTouchOutside(false)
                    TipDialog.mDialog?.findViewById<TextView>(R.id.tv_cancel)?.setOnNoMultiClick {
                        onMultiClick {
                            binding.wvHome.post {
                                defualtAdress()
                                TipDialog.mDialog?.dismiss()

                            }
                        }
                    }
                } else {
                    LogUtil.toastWarning("您已拒绝定位权限导致共享位置功能不可用,请前往设置手动打开定位权限")

                }

            }
        }
    }
}
