/*
 * Runs a camera barcode scanner screen that returns a scanned or typed code to the caller. The
 * parent scan activity delivers camera results to onScanResultCallback. A photo picked from the
 * album is decoded off the main thread by WeChatQRCodeDetector, and an optional dialog takes a
 * typed code. Every successful path ends in finishForResult, which sets RESULT_OK with the trimmed
 * text under the extra "pileCode".
 */
package com.brimevan.zd.view.activity

import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.google.mlkit.vision.barcode.common.Barcode
import com.gyf.immersionbar.ImmersionBar
import com.huantansheng.easyphotos.EasyPhotos
import com.huantansheng.easyphotos.callback.SelectCallback
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.king.mlkit.vision.barcode.BarcodeCameraScanActivity
import com.king.mlkit.vision.camera.AnalyzeResult
import com.king.mlkit.vision.camera.config.ResolutionCameraConfig
import com.king.wechat.qrcode.WeChatQRCodeDetector
import com.brimevan.zd.R
import com.brimevan.zd.databinding.ActivityScannerBinding
import com.brimevan.zd.utils.GlideEngine
import com.brimevan.zd.utils.LogUtil
import com.brimevan.zd.utils.setOnNoMultiClick
import com.brimevan.zd.view.widget.ProgressDialogUtil
import org.opencv.OpenCV

class ScannerActivity : BarcodeCameraScanActivity() {

    companion object {
        /**
         * Kept in the companion object so the OpenCV and detector setup runs at most once per
         * process, even when the activity is opened again.
         */
        private var mDetectorInited = false
    }

    private lateinit var binding: ActivityScannerBinding

    /**
     * Callers read the result from the "pileCode" extra; surrounding whitespace is removed before
     * it is returned.
     */
    fun finishForResult(pileCode: String) {
        val intent = Intent()
        intent.putExtra("pileCode", pileCode.trim())
        setResult(RESULT_OK, intent)
        finish()
    }

    private fun initEvent() {
        binding.tvLight.setOnNoMultiClick {
            onMultiClick {
                // Inverts the current torch state, so each tap switches the light on or off.
                cameraScan.enableTorch(!cameraScan.isTorchEnabled)
            }
        }
        binding.tvAlbum.setOnNoMultiClick {
            onMultiClick {
                openPhoto()
            }
        }
        binding.tvInputImei.setOnNoMultiClick {
            onMultiClick {
                val dialog =
                    MaterialDialog(this@ScannerActivity)
                        .customView(R.layout.dialog_edit, noVerticalPadding = true)
                        .cancelOnTouchOutside(false)
                val button_commit: TextView = dialog.findViewById(R.id.tv_commit)
                val button_cancel: TextView = dialog.findViewById(R.id.tv_cancel)
                val et_content: EditText = dialog.findViewById(R.id.tv_content)
                val tv_title: TextView = dialog.findViewById(R.id.tv_title)
                // A dim amount of zero leaves the scanner preview behind the dialog undimmed.
                dialog.window!!.setDimAmount(0f)
                tv_title.text = "请输入桩编号或IMEI号"

                button_commit.setOnNoMultiClick {
                    onMultiClick {
                        // Only a literally empty field is rejected here; spaces around the text
                        // are stripped later by finishForResult.
                        if (TextUtils.isEmpty(et_content.text.toString())) {
                            LogUtil.toastWarning("请输入IMEI号")
                        } else {
                            val content = et_content.text.toString()
                            // The dialog is dismissed before finishing so it is not left attached
                            // to a finishing activity.
                            dialog.dismiss()
                            finishForResult(content)
                        }
                    }
                }
                button_cancel.setOnNoMultiClick {
                    onMultiClick {
                        dialog.dismiss()
                    }
                }
                dialog.show()
            }
        }
    }

    // 选择相册
    fun openPhoto() {
        EasyPhotos.createAlbum(this, false, false, GlideEngine.createGlideEngine())
            .setFileProviderAuthority("com.brimevan.zd.fileProvider")
            .start(object : SelectCallback() {

                override fun onCancel() {
                }

                override fun onResult(photos: java.util.ArrayList<Photo>?, isOriginal: Boolean) {
                    val activity: ScannerActivity = this@ScannerActivity
                    // Detector setup, bitmap decoding and QR detection run on a worker thread. UI
                    // calls such as the progress dialog and the toast are posted back with
                    // runOnUiThread.
                    Thread {
                        try {
                            activity.runOnUiThread {
                                ProgressDialogUtil.showProgressDialog(activity, "识别中...")
                            }

                            if (!mDetectorInited) {

                                OpenCV.initAsync(activity)

                                WeChatQRCodeDetector.init(activity)

                                mDetectorInited = true
                            }

                            // Only the first selected photo is decoded. An empty list makes
                            // first() throw, which the catch below reports as "no QR code found".
                            val path = photos?.first()?.path

                            val bitmap = BitmapFactory.decodeFile(path)

                            // If the result list is null or empty, a warning toast is shown and
                            // the activity stays open. Otherwise the first decoded string becomes
                            // the result.
                            val list = WeChatQRCodeDetector.detectAndDecode(bitmap)

                            activity.runOnUiThread {
                                ProgressDialogUtil.dismiss()
                                if (list.isNullOrEmpty()) {
                                    LogUtil.toastWarning("未识别到二维码")
                                } else {
                                    activity.finishForResult(list.first())
                                }
                            }
                        } catch (e: Exception) {
                            activity.runOnUiThread {
                                ProgressDialogUtil.dismiss()
                                LogUtil.toastWarning("未识别到二维码")
                            }
                        }
                    }.start()
                }

            })
    }

    override fun initCameraScan() {
        super.initCameraScan()
        val cameraConfig = ResolutionCameraConfig(this)
        // Called after super so this resolution-based config replaces the one the base set up.
        cameraScan.setCameraConfig(cameraConfig)
    }

    override fun initUI() {
        super.initUI()

        cameraScan.setPlayBeep(true) // 播放声音
            .setVibrate(true) // 振动
        // The manual entry button shows only when the launching intent passes input_imei=true;
        // otherwise it defaults to hidden.
        binding.tvInputImei.visibility = if (intent.getBooleanExtra("input_imei", false)) View.VISIBLE else View.GONE

        initEvent()
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        // The layout is inflated and set before super.onCreate, so the base class finds the
        // preview views in place when it starts. isContentView returns false for the same reason.
        binding = ActivityScannerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        super.onCreate(savedInstanceState)

        ImmersionBar.with(this)
            .navigationBarColor(R.color.nvBg)
            .fitsSystemWindows(true)
            .statusBarColor(R.color.colorPrimary)
            .statusBarDarkFont(true)
            .init()

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar?.let {
            it.setNavigationIcon(R.drawable.icon_back)
            // The back icon is tinted with the theme text colour. Tapping it behaves like the
            // system back button.
            it.navigationIcon?.setTint(it.resources.getColor(R.color.textColor))
            it.setNavigationOnClickListener {
                onBackPressed()
            }
        }

    }

    override fun isContentView(): Boolean {
        return false
    }

    /**
     * Analysis is paused first so that later frames do not trigger the callback again while this
     * result is handled. If the first barcode has no display value, analysis resumes and scanning
     * continues.
     */
    override fun onScanResultCallback(result: AnalyzeResult<List<Barcode>>) {
        // 停止分析
        cameraScan.setAnalyzeImage(false)
        val content = result.result.firstOrNull()?.displayValue
        if (content.isNullOrEmpty()) {
            // 继续分析
            cameraScan.setAnalyzeImage(true)
            return
        }


        finishForResult(content)
    }
}
