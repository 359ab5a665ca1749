/*
 * Camera-based code scanner that hands the decoded text back to its caller as the "pileCode" extra
 * with RESULT_OK. Camera frames go through the base class's scan pipeline, set up in
 * initCameraScan with a multi-format analyzer, and results arrive in onScanResultCallback. The
 * user can instead pick an album image, which the WeChat QR detector decodes on a worker thread.
 * Both paths end in finishForResult. onCreate initializes OpenCV and the detector before the album
 * button can start a detection.
 */
package com.brimevan.zd.view.activity

import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.google.zxing.Result
import com.huantansheng.easyphotos.EasyPhotos
import com.huantansheng.easyphotos.callback.SelectCallback
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.king.wechat.qrcode.WeChatQRCodeDetector
import com.king.zxing.CaptureActivity
import com.king.zxing.DecodeConfig
import com.king.zxing.DecodeFormatManager
import com.king.zxing.analyze.MultiFormatAnalyzer
import com.king.zxing.config.ResolutionCameraConfig
import com.brimevan.zd.R
import com.brimevan.zd.utils.GlideEngine
import com.brimevan.zd.utils.LogUtil
import com.brimevan.zd.utils.setOnNoMultiClick
import com.brimevan.zd.view.widget.ProgressDialogUtil
import org.opencv.OpenCV

class CustomCaptureActivity : CaptureActivity() {

    /**
     * Stays null unless the layout's toolbar view is a Toolbar, so the home handler below acts
     * only when this activity installed it.
     */
    private var toolbar: Toolbar? = null
    private fun initToolbar() {
        // The as? cast yields null when the view is missing or of another type, and then the
        // action bar setup is skipped.
        toolbar = findViewById<View>(R.id.toolbar) as? Toolbar
        if (toolbar != null) {
            setSupportActionBar(toolbar)
            if (supportActionBar != null) {
                supportActionBar!!.setDisplayHomeAsUpEnabled(true)
                supportActionBar!!.setDisplayShowTitleEnabled(false)
            }
        }
    }

    /**
     * 初始化相机扫描
     */
    override fun initCameraScan() {
        // The settings below are applied after the base setup, so they override the base setup's
        // values for the same options.
        super.initCameraScan()
        val config = DecodeConfig()
        config.setHints(DecodeFormatManager.ALL_HINTS) //识别所有支持的码制
            .setSupportVerticalCode(true) //是否支持扫垂直条码
            .setSupportLuminanceInvert(true) //是否支持识别反色码（黑白反色的码）
            .setAreaRectRatio(0.8f) //设置识别区域比例
            .setFullAreaScan(false) //设置是否全区域识别

        // Routes every camera result to onScanResultCallback in this class through
        // setOnScanResultCallback(this), and binds the ivFlashlight view to the light-level
        // thresholds of 45 and 100 lux.
        cameraScan.setPlayBeep(true) //是否播放扫描成功的提示音
            .setVibrate(true) //是否震动
            .setCameraConfig(ResolutionCameraConfig(this)) //设置相机配置，如设置分辨率

            .setNeedAutoZoom(false) //二维码太小时是否自动缩放
            .setNeedTouchZoom(true) //多指触摸放大缩小
            .setDarkLightLux(45f) //暗光模式的环境光阈值
            .setBrightLightLux(100f) //亮光模式的环境光阈值
            .bindFlashlightView(ivFlashlight) //绑定闪光灯
            .setOnScanResultCallback(this) //设置扫码结果回调
            .setAnalyzer(MultiFormatAnalyzer(config)) //设置多格式分析器
            .setAnalyzeImage(true) //设置是否分析图片
    }

    /**
     * 布局ID
     */
    override fun getLayoutId(): Int {
        // The layout must contain the toolbar, tv_light and tv_album views that this class looks
        // up by id.
        return com.brimevan.zd.R.layout.activity_custom_capture
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home && toolbar != null) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initToolbar()
        // Both libraries are set up here, before the album button's detection can call
        // WeChatQRCodeDetector.
        OpenCV.initAsync(this)
        WeChatQRCodeDetector.init(this)

        // setOnNoMultiClick guards the flashlight toggle against repeated taps.
        findViewById<TextView>(R.id.tv_light).setOnNoMultiClick {
            onMultiClick {
                onClickFlashlight()
            }
        }
        findViewById<TextView>(R.id.tv_album).setOnNoMultiClick {
            onMultiClick {
                EasyPhotos.createAlbum(
                    this@CustomCaptureActivity,
                    false,
                    false,
                    GlideEngine.createGlideEngine()
                )
                    .setFileProviderAuthority("com.brimevan.zd.fileProvider")
                    .start(object : SelectCallback() {
                        // Only the first selected photo is decoded, even when the list holds more
                        // than one.
                        override fun onResult(
                            photos: java.util.ArrayList<Photo>?,
                            isOriginal: Boolean
                        ) {

                            // Decoding runs off the UI thread, so the progress dialog and toasts
                            // are posted back with runOnUiThread.
                            kotlin.concurrent.thread {
                                try {
                                    runOnUiThread {
                                        ProgressDialogUtil.showProgressDialog(
                                            this@CustomCaptureActivity,
                                            "识别中..."
                                        )
                                    }
                                    // A null photos list gives a null path. The exception handler
                                    // below then catches any failure to decode.
                                    val path = photos?.first()?.path
                                    val detectAndDecode = WeChatQRCodeDetector
                                        .detectAndDecode(
                                            BitmapFactory.decodeFile(
                                                path
                                            )
                                        )
                                    ProgressDialogUtil.dismiss()
                                    runOnUiThread {
                                        // A null or empty result keeps the scanner open and shows
                                        // a warning toast.
                                        if (detectAndDecode.isNullOrEmpty()) {
                                            LogUtil.toastWarning("未识别到二维码")
                                        } else {
                                            LogUtil.e("sfy::${detectAndDecode?.first()}")
                                            // When several codes are found in the image, only the
                                            // first decoded string is returned.
                                            finishForResult(detectAndDecode?.first()!!)
                                        }
                                    }
                                } catch (e: Exception) {
                                    // The failure path shows the same warning as an empty result
                                    // and also closes the dialog.
                                    runOnUiThread {
                                        ProgressDialogUtil.dismiss()
                                        LogUtil.toastWarning("未识别到二维码")
                                    }
                                }
                            }


                        }

                        // Cancelling the album leaves the scanner running.
                        override fun onCancel() {
                        }

                    })
            }
        }
    }

    override fun onScanResultCallback(result: Result?): Boolean {
        val content = result?.text
        LogUtil.e("sfy::onScanResultCallback" + result)
        finishForResult(content!!)

        // The activity has already finished in finishForResult before this value is returned.
        return false
    }

    /**
     * Trims the code before storing it under "pileCode", so leading and trailing whitespace never
     * reaches the caller.
     */
    fun finishForResult(pileCode: String) {
        LogUtil.e("sfy::onScanResultCallback222" + pileCode)
        val resultIntent = Intent()
        resultIntent.putExtra("pileCode", pileCode.trim())
        setResult(RESULT_OK, resultIntent)
        finish()
    }
}
