/*
 * Provides stateless helpers for the app's screens: regex checks on user input, phone masking,
 * time and duration formatting, view styling, hand-off to installed map apps, Alipay payment,
 * routing of external links, and a check of the APK signing certificate. The object holds no
 * mutable state. Stored data is read through MMKVUtil. Dialogs and activity launches go to
 * whichever activity ActivityCollector or ActivityUtils reports as topmost. bytesToHex and
 * verifyApkSignature share the hexArray lookup. The navigation helpers form a chain:
 * openNavigation chooses an app, then delegates to the per-app method, which checks installation
 * again.
 */
package com.brimevan.zd.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.net.toUri

import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.GsonUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.google.gson.reflect.TypeToken
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.brimevan.zd.R
import com.brimevan.zd.model.AdvertisementBean
import com.brimevan.zd.model.FirstIntegral
import com.brimevan.zd.view.widget.ProgressDialogUtil
import com.brimevan.zd.view.widget.TipDialog

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers

import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern

@SuppressLint("CheckResult")
object Utils {
    /**
     * Indexed by a nibble value from 0 to 15. Because the digits are uppercase, bytesToHex
     * produces uppercase text that can be compared directly with the expected fingerprint.
     */
    private val hexArray = "0123456789ABCDEF".toCharArray()
    /**
     * 校验手机号
     *
     * @param mobileNumber 手机号
     * @return 是否匹配手机号格式
     */
    fun isMobileNo(mobileNumber: String?): Boolean {
        // Requires exactly 11 digits: a 3-digit prefix from the listed ranges (for example 13x,
        // 145/147/149, 166 or 19x) followed by 8 more digits. The anchors reject any country code,
        // spaces or dashes.
        val p =
            Pattern.compile("^(((13[0-9])|(14[579])|(15[0-9])|(166)|(17[0-9])|(18[0-9])|(19[0-9]))\\d{8})$")
        val m = p.matcher(mobileNumber)
        return m.matches()
    }

    /**
     * 隐藏电话号码中间四位
     *
     * @param phoneNumber 电话号码
     * @return 隐藏后的电话号码
     */
    fun hidePhoneNumber(phoneNumber: String?): String? {
        // 校验电话号码长度是否为11位
        if (null != phoneNumber && phoneNumber.length == 11) {
            // 截取前3位数字
            val start = phoneNumber.substring(0, 3)
            // 截取后4位数字
            val end = phoneNumber.substring(7)
            // Keeps the first 3 and last 4 characters. For example, "12345678901" becomes
            // "123****8901".
            return "$start****$end"
        }
        // Null input, and input of any length other than 11, is returned unmasked.
        return phoneNumber
    }

    /**
     * 将字节数组转换成 16进制字符串
     *
     * @param bytes 字节数组
     * @return 16进制字符串
     */
    private fun bytesToHex(bytes: ByteArray): String {
        // Each byte produces exactly two hex characters.
        val hexChars = CharArray(bytes.size * 2)
        for (j in bytes.indices) {
            // Masking with 0xFF turns the signed byte into 0..255. For example, byte -1 becomes
            // 255, giving "FF". Without the mask, the shift would give a negative index.
            val v = bytes[j].toInt() and 0xFF
            // The high nibble goes first. For example, 0x3C writes '3' then 'C'.
            hexChars[j * 2] = hexArray[v ushr 4]
            hexChars[j * 2 + 1] = hexArray[v and 0x0F]
        }
        return String(hexChars)
    }

    /**
     * 校验 APK 签名证书的 SHA-256 指纹是否与预期指纹一致
     */
    @Suppress("DEPRECATION")
    fun verifyApkSignature(context: Context): Boolean {
        // Reads the signing certificates of this app's own installed package. The deprecated
        // GET_SIGNATURES flag is why DEPRECATION is suppressed.
        val signatures = context.packageManager.getPackageInfo(
            context.packageName,
            PackageManager.GET_SIGNATURES
        ).signatures
        // The colon-separated form is stripped of its colons so it matches the uppercase,
        // colon-free output of bytesToHex.
        val expected =
            "6B:9A:84:C4:D9:AA:7A:4B:7F:CE:75:8F:08:36:92:7B:A0:0E:09:2F:A1:7D:86:A1:52:EB:D4:8E:5F:B8:61:E2"
                .replace(":", "")
        // Each certificate is hashed separately with SHA-256. The first match returns true, and
        // false is returned only if no certificate matches.
        for (signature in signatures!!) {
            val sha256Digest = MessageDigest.getInstance("SHA-256")
            sha256Digest.update(signature.toByteArray())
            val digest = sha256Digest.digest()
            if (bytesToHex(digest).replace(":", "") == expected) {
                return true
            }
        }
        return false
    }

    /**
     * The parameter order is lon, lat, but the URI below writes lat as dlat and lon as dlon. A
     * wrong argument order at the call site would silently swap the coordinates.
     */
    fun goNavigation(context: Context, lon: Double, lat: Double) {
        // 高德地图包名
        val kgdPackageName = "com.autonavi.minimap"
        if (AppUtils.isAppInstalled(kgdPackageName)) {
            val intent = Intent().apply {
                action = Intent.ACTION_VIEW
                // The doubles are concatenated with their default toString. For example, lat 30.5
                // yields "dlat=30.5".
                data = Uri.parse(
                    "amapuri://route/plan/?dlat=" + lat +
                            "&dlon=" + lon + "&dev=0&t=0"
                )
            }
            context.startActivity(intent)
        } else {
            LogUtil.toastWarning("请先安装高德地图")
        }
    }

    /**
     * Opens Baidu Map for navigation to the specified location.
     *
     * @param context The context in which the activity is running.
     * @param lon The longitude of the destination.
     * @param lat The latitude of the destination.
     * @param cord_type The coordinate system of the destination. Defaults to "gcj02".
     */
    fun goBaiduNavigation(context: Context, lon: Double, lat: Double, cord_type: String = "gcj02") {
        val bdPackageName = "com.baidu.BaiduMap"
        if (AppUtils.isAppInstalled(bdPackageName)) {
            // The destination is written as "lat,lon", the reverse of the parameter order.
            // coord_type defaults to gcj02 and the mode is fixed to walking.
            val uri = "baidumap://map/direction?destination=" +
                "$lat,$lon&" +
                "coord_type=$cord_type&" +
                "mode=walking&" +
                "src=com.zlqf.patrol4"

            val intent = Intent().apply {
                data = Uri.parse(uri)
            }
            context.startActivity(intent)
        } else {
            LogUtil.toastWarning("请先安装百度地图")
        }
    }

    /**
     * 优先调用百度地图进行导航，其次才是高德地图
     *
     * @param context
     * @param lon
     * @param lat
     */
    @SuppressLint("QueryPermissionsNeeded")
    fun openNavigation(context: Context, lon: Double, lat: Double) {
        // The bdPackageName app wins when both apps are installed. The chosen method checks
        // installation again, so its own warning toast is never reached from here.
        when {
            AppUtils.isAppInstalled("com.baidu.BaiduMap") -> {
                goBaiduNavigation(context, lon, lat)
            }
            AppUtils.isAppInstalled("com.autonavi.minimap") -> {
                goNavigation(context, lon, lat)
            }
            else -> {
                LogUtil.toastWarning("由于您尚未安装百度地图或者高德地图，无法使用导航功能,请您下载最新版地图")
            }
        }

    }

    /**
     * 获取当前应用的版本名称
     *
     * @return string 当前版本名称
     */
    fun getVersionName(context: Context): String {
        val packageManager = context.packageManager
        val packageInfo: PackageInfo
        var versionName = ""
        try {
            // Flag 0 asks only for basic package info, which is enough for versionName.
            packageInfo = packageManager.getPackageInfo(
                context.packageName,
                0
            )
            versionName = packageInfo.versionName!!
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        // Returns an empty string when the package lookup throws NameNotFoundException.
        return versionName
    }

    /**
     * 按指定格式获取当前时间
     */
    fun getTime(type: String?): String? {
        // Builds a new formatter on each call and formats the current instant in the device's
        // default time zone. For example, "HH:mm" gives the current hour and minute.
        val sdf = SimpleDateFormat(type)
        val date = Date()
        return sdf.format(date)
    }

    /**
     * 秒数转小时 保留两位小数
     */
    fun secondsToHours(seconds: Int): String {
        // Dividing by 3600.0 forces floating-point division. For example, 5400 seconds gives
        // "1.50", where an integer division would have truncated to 1.
        return String.format("%.2f", seconds / 3600.0)
    }

    /**
     * 秒数转分钟 保留一位小数
     */
    fun secondsToMin(seconds: Int): String {
        // For example, 90 seconds gives "1.5".
        return String.format("%.1f", seconds / 60.0)
    }

    // Property form of getAdvertiseList() for Kotlin callers
    val advertiseList: Map<String, AdvertisementBean>
        /**
         * Reads and parses storage again on every access, with no caching. The JvmName avoids a
         * JVM signature clash between this getter and the getAdvertiseList function.
         */
        @JvmName("advertiseList") get() = getAdvertiseList()

    /**
     * 读取本地广告数据列表
     */
    fun getAdvertiseList(): Map<String, AdvertisementBean> {
        // The data is JSON stored under the key "advertise_list".
        val string: String? = MMKVUtil.decodeString("advertise_list")
        // A missing or empty value yields an empty map without invoking Gson.
        return if (string.isNullOrEmpty()) {
            emptyMap()
        } else {
            // The anonymous TypeToken subclass keeps the Map's generic arguments available at
            // runtime, so Gson builds AdvertisementBean values rather than raw maps.
            val map = GsonUtils.fromJson<Map<String, AdvertisementBean>>(
                string,
                object : TypeToken<Map<String, AdvertisementBean>>() {}.type
            )
            // A null parse result also becomes an empty map, so callers never get null.
            map ?: emptyMap()
        }
    }

    /**
     * 时间转成HH:mm:ss
     */
    fun getHourTime(timeString: String): String {
        // The input must follow yyyy-MM-dd HH:mm:ss, and only the time-of-day part is returned.
        // Any parse failure is printed and yields an empty string.
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val targetFormat = SimpleDateFormat("HH:mm:ss")
        return try {
            val date = sdf.parse(timeString)
            if (date != null) {
                targetFormat.format(date)
            } else {
                ""
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * 秒数转成 HH:mm
     */
    fun formatSecondsToHHmm(seconds: Long): String {
        val hours = TimeUnit.SECONDS.toHours(seconds)
        // Subtracts the whole hours already counted. For example, 3725 s gives 1 h and 62 - 60 = 2
        // min, so "01:02". Leftover seconds are dropped, and hours do not wrap at 24, so 90000 s
        // gives "25:00".
        val minutes = TimeUnit.SECONDS.toMinutes(seconds) - TimeUnit.HOURS.toMinutes(hours)
        return String.format("%02d:%02d", hours, minutes)
    }

    /**
     * 密码格式校验
     */
    fun validatePassword(password: String?): Boolean {
        // Allows 6 to 20 characters. The four lookaheads reject strings made only of letters, only
        // of letters and digits, only of letters and symbols, or only of digits and symbols. So a
        // letter, a digit and a symbol or underscore are all required: "abc12!" passes, while
        // "abc123" fails.
        val regex =
            "^(?![a-zA-Z]+\$)(?![a-zA-Z0-9]+\$)(?![a-zA-Z\\W_]+\$)(?![0-9\\W_]+\$)[a-zA-Z0-9\\W_]{6,20}\$"
        return Pattern.matches(regex, password)
    }

    /**
     * 请求权限(MANAGE_EXTERNAL_STORAGE、REQUEST_INSTALL_PACKAGES)
     */
    fun requestPermission(context: Context): Boolean {
        var mPermission = false
        // XXPermissions reports the outcome through the callback below rather than through the
        // request call itself.
        XXPermissions.with(context)
            .permission(
                // 没有存储权限(允许管理所有文件)
                Permission.MANAGE_EXTERNAL_STORAGE,
                // 申请安装包权限
                Permission.REQUEST_INSTALL_PACKAGES
            ).request(object : OnPermissionCallback {

                override fun onGranted(permissions: List<String>, all: Boolean) {
                    // all is true only when every requested permission was granted.
                    mPermission=all
                }

                override fun onDenied(permissions: List<String>, never: Boolean) {
                    // never means the permission was permanently denied. After the toast, a 1500
                    // ms delay on the main looper precedes opening the system settings page for
                    // the denied permissions.
                    if (never) {
                        LogUtil.toastWarning("被永久拒绝授权，请手动授予存储权限")
                        // 如果是被永久拒绝就跳转到应用权限系统设置页面
                        Handler(Looper.getMainLooper()).postDelayed({
                            XXPermissions.startPermissionActivity(
                                context,
                                permissions
                            )
                        }, 1500)
                    }
                }
            })
        return mPermission

    }

    /**
     * 根据积分类型获取相应状态
     * @param  integralProcess 积分类型
     * @param  data            积分状态数据模型
     * @return  对应积分是否首次获取
     */
    fun getIsShow(integralProcess: String, data: FirstIntegral): Boolean? =
        when (integralProcess) {
            "01" -> data.firstCharge

            "02" -> data.firstJicha

            "03" -> data.firstReservation

            "04" -> data.firstWugan

            "05" -> data.firstRead

            "06" -> data.firstSetJian

            "07" -> data.firstSetAudio

            "09" -> data.firstSecurity

            "10" -> data.firstPreference

            "16" -> data.firstSharePile

            "17" -> data.firstAddCar

            else -> {
                // Codes not listed, such as "08" and "11" to "15", give false. Listed codes return
                // the matching field of data.
                false
            }
        }

    /**
     * 通过圆角值设置各个角是否圆角，以及背景颜色
     * @param context
     * @param radius
     * @param topLeft
     * @param topRight
     * @param bottomLeft
     * @param bottomRight
     * @param backgroundColor
     */
    fun setRoundedCorners(
        view: View,
        context: Context,
        radius: Float,
        topLeft: Boolean = true,
        topRight: Boolean = true,
        bottomLeft: Boolean = true,
        bottomRight: Boolean = true,
        backgroundColor: Int
    ) {
        // 创建圆角矩形 Drawable
        val shapeDrawable = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            setColor(backgroundColor)
            // GradientDrawable expects 8 values, an x and y radius for each corner, ordered
            // top-left, top-right, bottom-right, bottom-left. That is why bottomLeft fills the
            // last pair. For example, radius 12 with only topLeft gives [12,12,0,0,0,0,0,0].
            cornerRadii = floatArrayOf(
                if (topLeft) radius else 0f, if (topLeft) radius else 0f,                 // top-left
                if (topRight) radius else 0f, if (topRight) radius else 0f,               // top-right
                if (bottomRight) radius else 0f, if (bottomRight) radius else 0f,         // bottom-right
                if (bottomLeft) radius else 0f, if (bottomLeft) radius else 0f            // bottom-left
            )
        }
        // 设置为当前视图的背景
        view.background = shapeDrawable
    }

    /**
     *
     * @param cornerRadius 圆角值
     * @param backgroundColor 背景颜色(不传为透明)
     */
    fun setViewShape(
        view: View,
        cornerRadius: Float,
        backgroundColor: Int = Color.TRANSPARENT
    ) {
        // 创建 ShapeAppearanceModel 并设置圆角
        val shapeAppearanceModel = ShapeAppearanceModel.builder()
            .setAllCorners(CornerFamily.ROUNDED, cornerRadius)
            .build()

        // 创建 MaterialShapeDrawable
        val shapeDrawable = MaterialShapeDrawable(shapeAppearanceModel).apply {
            // Both branches end up with backgroundColor as the fill. A call passing only view,
            // radius and optionally a colour resolves to this overload, because Kotlin prefers the
            // candidate with fewer unfilled defaults. The border overload below is chosen only
            // when borderWidth or borderColor is given.
            fillColor =
                if (backgroundColor != Color.TRANSPARENT) ColorStateList.valueOf(backgroundColor) else ColorStateList.valueOf(
                    Color.TRANSPARENT
                )
        }

        // 设置为 View 的背景
        view.background = shapeDrawable
    }

    /**
     *
     * @param cornerRadius
     * @param backgroundColor
     * @param borderWidth
     * @param borderColor
     */
    fun setViewShape(
        view: View,
        cornerRadius: Float,
        backgroundColor: Int = Color.TRANSPARENT,
        borderWidth: Float = 0f,
        borderColor: Int = Color.WHITE
    ) {
        // 创建 ShapeAppearanceModel 并设置圆角
        val shapeAppearanceModel = ShapeAppearanceModel.builder()
            .setAllCorners(CornerFamily.ROUNDED, cornerRadius)
            .build()

        // 创建 MaterialShapeDrawable
        val shapeDrawable = MaterialShapeDrawable(shapeAppearanceModel).apply {
            fillColor =
                if (backgroundColor != Color.TRANSPARENT) ColorStateList.valueOf(backgroundColor) else ColorStateList.valueOf(
                    Color.TRANSPARENT
                )
            // With the default width of 0f, no border is drawn even though strokeColor is set.
            strokeWidth = borderWidth
            strokeColor = ColorStateList.valueOf(borderColor)
        }

        // 设置为 View 的背景
        view.background = shapeDrawable
    }

    // Callers passing a pixel radius as Int (ConvertUtils/ScreenUtil dp2px)
    fun setViewShape(view: View, cornerRadius: Int, backgroundColor: Int) =
        setViewShape(view, cornerRadius.toFloat(), backgroundColor)

    /**
     * 设置View的按压透明度效果
     */
    fun addTouchAlphaEffect(view: View) {
        // Replaces any touch listener already set on the view.
        view.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // 手指按下时，设置透明度
                    v.alpha = 0.5f
                }

                // CANCEL restores the alpha too, so an interrupted gesture does not leave the view
                // half transparent. MOVE and other actions leave alpha unchanged.
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    // 手指抬起或取消时，恢复透明度
                    v.alpha = 1.0f
                }
            }
            // 返回 false 表示触摸事件不会被消费，继续传递给点击事件处理
            false
        }
    }

    /**
     * 将网络图片设置为 TextView 左侧的图标
     * @param textView TextView
     * @param url 网络图片 URL
     * @param placeholderRes 占位图资源 ID
     * @param errorRes 加载失败时的图片资源 ID
     */
    fun setNetworkDrawableToTextView(
        textView: TextView,
        url: String?,
        placeholderRes: Int = R.mipmap.ic_zfb_coupon,
        errorRes: Int = R.mipmap.ic_zfb_coupon
    ) {
        // The request is bound to the lifecycle of the TextView's context. DiskCacheStrategy.ALL
        // caches both the downloaded source and the decoded result.
        Glide.with(textView.context)
            .asDrawable()
            .load(url ?: "")
            .apply(
                RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(placeholderRes)
                    .error(errorRes)
            )
            .into(object : CustomTarget<Drawable>() {
                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable>?
                ) {
                    // Every callback passes null for top, right and bottom, so any other compound
                    // drawables are cleared. Intrinsic bounds size the icon to the drawable's own
                    // dimensions.
                    textView.setCompoundDrawablesWithIntrinsicBounds(resource, null, null, null)
                }

                // Glide calls this when it releases the loaded resource. Swapping in the
                // placeholder stops the TextView from keeping a released drawable.
                override fun onLoadCleared(placeholder: Drawable?) {
                    textView.setCompoundDrawablesWithIntrinsicBounds(placeholder, null, null, null)
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    textView.setCompoundDrawablesWithIntrinsicBounds(errorDrawable, null, null, null)
                }

                override fun onLoadStarted(placeholder: Drawable?) {
                    textView.setCompoundDrawablesWithIntrinsicBounds(placeholder, null, null, null)
                }

                override fun onStart() {

                }
            })
    }

    /**
     * 调起支付宝支付
     * @param orderStr
     * @param activity
     */
    fun askAliPayRequest(orderStr: String, activity: Activity) {
        // payV2 blocks until the Alipay flow finishes, so subscribeOn moves it to a new thread.
        // With no observeOn, the Observer callbacks also run on that thread.
        Observable.just(orderStr)
            .flatMap(Function<String, ObservableSource<Map<String, String>>> { s ->
                // 调用支付接口，获取支付结果
                Observable.just(PayTask(activity).payV2(s, true))
            })
            .subscribeOn(Schedulers.newThread())
            .subscribe(object : Observer<Map<String, String>> {
                // The progress dialog is dismissed as soon as the subscription starts, before the
                // payment UI appears.
                override fun onSubscribe(d: Disposable) {
                    // 隐藏加载对话框
                    ProgressDialogUtil.dismiss()
                }

                // The result map is ignored, so callers learn nothing about success or failure
                // from this method.
                override fun onNext(result: Map<String, String>) {
                    // resultStatus 为 9000 代表支付成功，此处不做处理
                }

                override fun onError(e: Throwable) {
                    // 发生错误时提示用户支付异常
                    LogUtil.toastError("支付宝支付异常!")
                }

                override fun onComplete() {
                    // 完成后隐藏加载对话框
                    ProgressDialogUtil.dismiss()
                }
            })
    }

    /**
     * 处理外部链接
     * @param url String? 要处理的 URL
     * @param title 页面标题
     */
    fun handleExternalLink(
        url: String?,
        title: String = "",
        onConfirmClick: (() -> Unit)? = null,
        onCancelClick: (() -> Unit)? = null
    ) {
        // Null links are ignored without any feedback.
        if (url == null) return
        // 跳转商品订单
        if (url == "商品订单") {
            // This fixed keyword, rather than a URL, routes to the product-order H5 page.
            val productOrdersListUrl = "https://h5.example:6660/#/pages/productOrdersList/index"
            // The cast requires the current top activity to be an AppCompatActivity.
            Go2H5Util.go2AppletH5(ActivityCollector.getTopActivity() as AppCompatActivity, "商品订单", productOrdersListUrl)
            return
        }
        // 检查 URL 是否以白名单中的任何一个开头
        val isAllowed = Constants.WHITE_LIST.any { url.startsWith(it) }
        // Checks for a prefix match against any entry of Constants.WHITE_LIST.
        if (isAllowed) {
            // Whitelisted links under the internal H5 prefix open through go2AppletH5. All other
            // whitelisted links open through startH5Activity.
            if (url.startsWith("https://h5.example:6660/#/")) {
                Go2H5Util.go2AppletH5(ActivityCollector.getTopActivity() as AppCompatActivity, title, url)
            } else {
                Go2H5Util.startH5Activity(url, title)
            }
        } else {
            // 非法访问！非内部连接无法打开，拉起提示弹窗（类型 14）
            TipDialog.showDialog(
                ActivityCollector.getTopActivity() as AppCompatActivity,
                14,
                object : TipDialog.OnSureClickListener {
                    override fun onSureClick() {
                        // Confirming hands the link to an external app through ACTION_VIEW.
                        val intent = Intent(Intent.ACTION_VIEW, url.toUri())
                        //表示将此Intent放入一个新创建的任务栈中。在Android中，每个应用程序都有自己的任务栈，你可以认为它是一个存放活动（Activity）的容器
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        //检查是否有其他应用程序可以处理这个Intent
                        if (intent.resolveActivity(ActivityUtils.getTopActivity().packageManager) != null) {
                            // Starts only when some app can resolve the intent. onConfirmClick
                            // below runs either way.
                            ActivityUtils.startActivity(intent)
                        }
                        // 执行确认点击的回调函数
                        onConfirmClick?.invoke()
                    }

                },
                object : TipDialog.OnCancelClickListener {
                    override fun onCancleClick() {
                        // 执行取消点击的回调函数
                        onCancelClick?.invoke()
                    }
                }
            )
            // The log is written as soon as the dialog is shown, whatever the user later chooses.
            LogUtil.e("非法访问！非内部连接无法打开：$url")
        }
    }

    /**
     * 从URL中移除IP地址后面的端口号。
     * 该函数旨在处理不应包含端口号的IP地址。
     * @param url 需要处理的URL字符串。
     * @return 返回移除端口号后的URL字符串。
     */
    fun removePortFromIp(url: String): String {
        // Group 1 captures the scheme with a dotted four-part numeric host, group 2 the optional
        // port, and group 3 the optional path.
        val regex = Regex("(http://\\d{1,3}\\.\\d{1,3}\\.\\d{1,3}\\.\\d{1,3})(:\\d+)?(/.*)?")
        // Because find is used, the pattern may match anywhere in the string. https links and
        // named hosts do not match and are returned unchanged.
        val matchResult = regex.find(url)
        return if (matchResult != null) {
            val ipPart = matchResult.groupValues[1]
            // When there is no path, group 3 is empty and only the scheme and host remain.
            // Anything after the port that does not start with "/" is dropped.
            val pathPart = matchResult.groupValues[3]
            "$ipPart$pathPart"
        } else {
            url
        }
    }

    /**
     * 延迟1000毫秒后退出应用
     */
    fun exitAppDelayed() {
        // 获取主线程的 Looper
        val mainLooper = Looper.getMainLooper()
        // 创建 Handler
        val handler = Handler(mainLooper)
        // 延迟 1000 毫秒后退出应用
        handler.postDelayed({ AppUtils.exitApp() }, 1000)
    }

    /**
     * 判断是否在 6 到 20 之间（包含边界）
     */
    fun contains(value: Int): Boolean {
        // Both bounds are inclusive: 6 and 20 give true, 5 and 21 give false.
        return value in 6..20
    }

    /**
     * 充电计划开始时间是否有效（HH:mm）
     */
    fun isValid(time: String?): Boolean {
        // The input is trimmed first. The hour is 0 to 23 with an optional leading zero, and the
        // minute must have two digits. "7:05" and "07:05" pass, while "24:00" and "7:5" fail.
        return !time.isNullOrEmpty() && Pattern.matches("([01]?\\d|2[0-3]):[0-5]\\d", time.trim())
    }

    /**
     * 拨打客服电话（只打开拨号界面）
     */
    fun dailSystemPhoneNew() {
        // ACTION_DIAL only fills in the dialer and does not place the call, so no call permission
        // is needed.
        val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:400-000-0000"))
        ActivityUtils.startActivity(intent)
    }
}
