/*
 * Shows a live camera QR scanner and also decodes QR codes from a gallery image, handing the first
 * decoded text back to the calling activity. The scanner view is bound in getView, gets this
 * activity as its delegate in initUI, starts QR-only scanning in onStart, stops in onStop and is
 * destroyed in onDestroy. Camera hits arrive through onScanQRCodeSuccess. Album picks go through
 * openPhoto, which decodes on a worker thread with the WeChat detector set up in initUI. Both
 * paths end in finishForResult, which returns RESULT_OK and closes the screen.
 */
package com.brimevan.zd.view.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.os.Vibrator
import android.util.Log
import android.view.View
import androidx.core.content.PermissionChecker
import cn.bingoogolapple.qrcode.core.BarcodeType
import cn.bingoogolapple.qrcode.core.QRCodeView
import com.huantansheng.easyphotos.EasyPhotos
import com.huantansheng.easyphotos.callback.SelectCallback
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.king.wechat.qrcode.WeChatQRCodeDetector
import com.brimevan.zd.base.BaseActivity
import com.brimevan.zd.databinding.ActivityScannerWearosBinding
import com.brimevan.zd.utils.GlideEngine
import com.brimevan.zd.utils.LogUtil
import com.brimevan.zd.utils.setOnNoMultiClick
import com.brimevan.zd.view.widget.ProgressDialogUtil
import com.brimevan.zd.view.widget.TipDialog
import org.opencv.OpenCV

class ScannerWearosActivity : BaseActivity(), QRCodeView.Delegate {

    /**
     * Null until getView runs; the later callbacks use !! and so rely on getView having been
     * called first.
     */
    private var binding: ActivityScannerWearosBinding? = null
    private var mIsShowInput = false
    /**
     * Flashlight state for the toggle button; it starts false and changes only on that button, so
     * it assumes the light is off when the screen opens.
     */
    private var mIsOpen = false

    companion object {
        private val TAG = ScannerWearosActivity::class.java.simpleName
    }

    override fun getView(): View {
        binding = ActivityScannerWearosBinding.inflate(layoutInflater)
        return binding!!.root
    }

    override fun initEvent() {
        binding?.tvLight?.setOnNoMultiClick {
            onMultiClick {
                if (!mIsOpen) {
                    binding!!.zbarview.openFlashlight()
                    mIsOpen = true
                } else {
                    binding!!.zbarview.closeFlashlight()
                    mIsOpen = false
                }
            }
        }
        binding?.tvAlbum?.setOnNoMultiClick {
            onMultiClick {
                // Without read-storage permission a TipDialog is shown first, and the album opens
                // only after its sure button is clicked; with permission the album opens at once.
                if ((PermissionChecker.checkSelfPermission(
                        this@ScannerWearosActivity,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    ) != PackageManager.PERMISSION_GRANTED)
                ) {
                    TipDialog.showDialog(
                        this@ScannerWearosActivity,
                        12,
                        object : TipDialog.OnSureClickListener {
                            override fun onSureClick() {
                                openPhoto()
                            }
                        }
                    )
                } else {
                    openPhoto()
                }
            }
        }
    }

    override fun initUI() {
        binding!!.zbarview.setDelegate(this)
        OpenCV.initAsync(this)
        // The detector set up here is the one openPhoto later uses to decode the picked image.
        WeChatQRCodeDetector.init(this)
    }

    override fun onCameraAmbientBrightnessChanged(isDark: Boolean) {
        val tipText = binding!!.zbarview.scanBoxView.tipText
        val ambientBrightnessTip = ""
        if (isDark) {
            if (!tipText.contains(ambientBrightnessTip)) {
                binding!!.zbarview.scanBoxView.tipText = tipText + ambientBrightnessTip
            }
        } else {
            if (tipText.contains(ambientBrightnessTip)) {
                val tip = tipText.substring(0, tipText.indexOf(ambientBrightnessTip))
                binding!!.zbarview.scanBoxView.tipText = tip
            }
        }
    }

    override fun onDestroy() {
        // The scanner view is released before the base class tears down the activity.
        binding!!.zbarview.onDestroy()
        super.onDestroy()
    }

    private fun vibrate() {
        val vibrator = getSystemService(VIBRATOR_SERVICE) as Vibrator
        vibrator.vibrate(200)
    }

    /**
     * Result may be null; the log, title and vibration still happen, but only a non-null result
     * closes the screen.
     */
    override fun onScanQRCodeSuccess(result: String?) {
        Log.i(TAG, "result:" + result)
        setTitle("扫描结果为：" + result)
        vibrate()
        if (result != null) {
            finishForResult(result)
        }
    }

    override fun onScanQRCodeOpenCameraError() {
        Log.e(TAG, "打开相机出错")
    }

    override fun onStart() {
        super.onStart()
        // Runs each time the activity becomes visible, so scanning resumes after onStop has
        // stopped the camera; barcode types are limited to QR codes only.
        binding!!.zbarview.startCamera()
        binding!!.zbarview.startSpotAndShowRect()
        binding!!.zbarview.setType(BarcodeType.ONLY_QR_CODE, null)
    }


    override fun onStop() {
        binding!!.zbarview.stopCamera()
        super.onStop()
    }

    fun openPhoto() {
        EasyPhotos.createAlbum(this, false, false, GlideEngine.createGlideEngine())
            .setFileProviderAuthority("com.brimevan.zd.fileProvider").start(object : SelectCallback() {
                override fun onResult(photos: ArrayList<Photo>?, isOriginal: Boolean) {
                    // Decoding runs off the UI thread; the progress dialog and toasts are posted
                    // back with runOnUiThread.
                    Thread {
                        try {
                            runOnUiThread {
                                ProgressDialogUtil.showProgressDialog(
                                    this@ScannerWearosActivity,
                                    "识别中..."
                                )
                            }
                            // An empty photo list makes first() throw, which the catch below turns
                            // into the same dismiss-and-warn path as a failed decode.
                            val path = photos?.first()
                            val bitmap = BitmapFactory.decodeFile(path?.path)
                            val helper = WeChatQRCodeDetector.detectAndDecode(bitmap)
                            runOnUiThread {
                                ProgressDialogUtil.dismiss()
                                // A null or empty detector result shows a warning; otherwise only
                                // the first decoded string is returned, even if the image holds
                                // several codes.
                                if (helper == null || helper.isEmpty()) {
                                    LogUtil.toastWarning("未识别到二维码")
                                } else {
                                    LogUtil.e("sfy::${helper.first()}")
                                    finishForResult(helper.first())
                                }
                            }
                        } catch (e: Exception) {
                            runOnUiThread {
                                ProgressDialogUtil.dismiss()
                                LogUtil.toastWarning("未识别到二维码")
                            }
                        }
                    }.start()
                }

                // Cancelling the album leaves the scanner screen open with no change.
                override fun onCancel() {
                }
            })
    }

    private fun finishForResult(pileCode: String) {
        LogUtil.e("sfy::onScanResultCallback222${pileCode}")
        val intent = Intent()
        // The text is trimmed before it is stored under "pileCode", so " ABC123\n" comes back as
        // "ABC123".
        intent.putExtra("pileCode", pileCode.trim())
        setResult(Activity.RESULT_OK, intent)
        finish()

    }
}
