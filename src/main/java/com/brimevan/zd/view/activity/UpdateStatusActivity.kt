/*
 * Runs a firmware upgrade for one device over one of two paths, picked by the "update_type" extra.
 * On the 4G path the view model is asked to start a remote upgrade, then the latest version info
 * is polled every 5 seconds until it reports no update is needed or 10 minutes pass. On the
 * Bluetooth path the firmware file is read into targetArray and split into packets, and a device
 * whose name matches is found and connected. myNotifyCallBack then steps through the exchange:
 * 0001 leads to an 8001 write and a 0205 request, an 8205 reply of "00" starts the 0048 packet
 * writes, and 8048 reports the final result. resultCode is handed back to the caller in
 * onBackPressed.
 */
package com.brimevan.zd.view.activity

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import cn.com.heaton.blelibrary.ble.Ble
import cn.com.heaton.blelibrary.ble.BleLog
import cn.com.heaton.blelibrary.ble.callback.BleConnectCallback
import cn.com.heaton.blelibrary.ble.callback.BleScanCallback
import cn.com.heaton.blelibrary.ble.model.BleDevice
import cn.com.heaton.blelibrary.ble.utils.ThreadUtils
import cn.com.heaton.blelibrary.ble.zdutils.BleUtils
import cn.com.heaton.blelibrary.ble.zdutils.ByteUtil
import cn.com.heaton.blelibrary.ble.zdutils.MsgUtil
import cn.com.heaton.blelibrary.ble.zdutils.ZDNotifyCallBack
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ToastUtils
import com.brimevan.zd.R
import com.brimevan.zd.base.BaseActivity
import com.brimevan.zd.databinding.ActivityUpdataStatusBinding
import com.brimevan.zd.databinding.DialogFirstBinding
import com.brimevan.zd.utils.FileUtil
import com.brimevan.zd.utils.LogUtil
import com.brimevan.zd.utils.setOnNoMultiClick
import com.brimevan.zd.view.widget.BleDialog
import com.brimevan.zd.view.widget.CommonDialog
import com.brimevan.zd.view.widget.ProgressDialogUtil
import com.brimevan.zd.view.widget.TipDialog
import com.brimevan.zd.viewmodel.DeviceViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.FileInputStream
import java.lang.ref.WeakReference
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit
import org.koin.android.ext.android.inject

/**
 * 版本升级状态显示
 *
 */
@SuppressLint("SetTextI18n")
class UpdateStatusActivity : BaseActivity() {
    private lateinit var binding: ActivityUpdataStatusBinding

    // 连接上的蓝牙
    internal var mConnectedDevice: BleDevice? = null
    /**
     * Whole firmware file, filled only by initFile on the Bluetooth path; requestOta takes its XOR
     * and sendBagOnce slices it into packets.
     */
    internal lateinit var targetArray: ByteArray
    /**
     * Path from the "file_url" extra; the file is deleted only after an 8048 reply of "10".
     */
    internal lateinit var mFileUrl: String
    private lateinit var mBleName: String
    /**
     * Connection timeout timer, armed when the link comes up and cancelled once a 0001 notify
     * arrives, on connect failure, or in onStop.
     */
    internal var mLogTimer: Timer? = null
    internal var mLogTask: TimerTask? = null
    private val mModel: DeviceViewModel by inject()
    private lateinit var pileNo: String
    internal val mBle: Ble<BleDevice> = Ble.getInstance()
    /**
     * Stays true while the scan is still looking; a matching device sets it false, so later scan
     * results are ignored and the scan's onStop is not treated as "nothing found".
     */
    private var mCanScan = true
    private var mIsNew = true
    private lateinit var mVersion: String

    // 0-4G升级，1-蓝牙升级
    private var mUpdateType = 0

    /**
     * 每包最大字节数
     */
    var mBagMaxByte = 250

    /**
     * 总包数
     */
    var mBagTotalNum = 0

    /**
     * 发送定时器
     */
    private var mTimer: Timer? = null
    private var mTimerTask: TimerTask? = null

    /**
     * 每几毫秒发一次
     */
    var mMillisecond: Long = 100

    /**
     * 已发送多少包
     */
    var mBagNowIndex = 0
    /**
     * One lazily built instance is passed both to setMtuEnableNotify for a fresh connection and to
     * reSetCallBack for an already connected device, so both paths share the handling below.
     */
    private val myNotifyCallBack: ZDNotifyCallBack by lazy {
        object : ZDNotifyCallBack() {
            override fun onNotifySuccess() {
                super.onNotifySuccess()
                ProgressDialogUtil.dismiss()
                // Swaps the generic spinner for the Bluetooth progress dialog once notifications
                // are enabled.
                BleDialog.showProgressDialog(this@UpdateStatusActivity, 0)
            }

            override fun onNotifyFailed() {
                super.onNotifyFailed()
                BleDialog.dismiss()
                LogUtil.toastError("建立连接失败，请重试！")
            }

            /**
             * Reply to the 0205 request sent by requestOta; only "00" goes on to send packets, and
             * every other code ends in the failure state.
             */
            override fun on8205Notify(code: String) {
                super.on8205Notify(code)
                ProgressDialogUtil.dismiss()
                when (code) {
                    "00" -> {
                        BleDialog.showProgressDialog(
                            this@UpdateStatusActivity,
                            9
                        )
                        // sendBagOnce sleeps between packets, so it runs on its own thread after a
                        // 1 second pause rather than blocking the UI thread.
                        Thread {
                            Thread.sleep(1000)
                            sendBagOnce()
                        }.start()
                    }

                    "01" -> {
                        LogUtil.toastError("充电中禁止升级")
                        otaStatus(false)
                    }

                    "02" -> {
                        LogUtil.toastError("版本号相同，不升级")
                        otaStatus(false)
                    }

                    "03" -> {
                        otaStatus(false)
                        LogUtil.toastError("升级失败，请重试")
                    }

                    else -> {
                        otaStatus(false)
                        LogUtil.toastError("升级失败")
                    }
                }
            }

            /**
             * Arrives after connecting and carries the device code; it stops the connection
             * timeout and starts the 8001 write and the OTA request.
             */
            override fun on0001Notify(pileCode: String) {
                super.on0001Notify(pileCode)
                BleDialog.dismiss()
                cancelLogTimer()
                //防止重复点击
                if (!mCanSend) {
                    return
                }
                // The gate stays closed until the delayed requestOta has run, so a second 0001
                // within that 200 ms is dropped.
                mCanSend = false
                ThreadUtils.ui {
                    BleUtils.write8001(true, mConnectedDevice)
                    mPileCode = pileCode
                    //延迟下发升级请求
                    val timer = Timer()
                    // Waits 200 ms after the 8001 write, then sends the OTA request on the UI
                    // thread and reopens the gate; the one-shot timer cancels itself.
                    timer.schedule(object : TimerTask() {
                        override fun run() {
                            timer.cancel()
                            ThreadUtils.ui {
                                requestOta()
                                mCanSend = true
                            }
                        }
                    }, 200)
                }
            }

            /**
             * Final verdict after all packets: "10" is success, and 11–13 name the failure cause
             * shown to the user.
             */
            override fun on8048Notify(code: String) {
                super.on8048Notify(code)
                BleDialog.dismiss()
                when (code) {
                    "10" -> {
                        // RESULT_FIRST_USER marks a Bluetooth success to the caller when the
                        // screen closes.
                        resultCode = Activity.RESULT_FIRST_USER
                        LogUtil.toastSuccess("升级完成")
                        FileUtil.deleteFile(mFileUrl)
                        otaStatus(true)
                    }

                    "11" -> {
                        otaStatus(false)
                        LogUtil.toastError("文件合法性校验失败")
                    }

                    "12" -> {
                        LogUtil.toastError("文件不完整（中间丢包）")
                        otaStatus(false)
                    }

                    "13" -> {
                        LogUtil.toastError("文件接收超时，失败")
                        otaStatus(false)
                    }

                    else -> {
                        otaStatus(false)
                        LogUtil.toastError("升级失败")
                    }
                }
            }
        }
    }
    /**
     * Device code taken from the latest 0001 notify.
     */
    internal var mPileCode: String? = null

    /**
     * Cancels and clears both the connection timeout timer and its task; calling it when both are
     * already null does nothing.
     */
    internal fun cancelLogTimer() {
        if (mLogTimer != null) {
            mLogTimer!!.cancel()
            mLogTimer = null
        }
        if (mLogTask != null) {
            mLogTask!!.cancel()
            mLogTask = null
        }
    }

    /**
     * Non-null once the success dialog has been built; showUpdateSuccessTip uses it so the dialog
     * appears at most once.
     */
    var tipDialog: CommonDialog? = null
    /**
     * Stops and clears the periodic send timer set up by excuTimeTask.
     */
    private fun cancelTimerTask() {
        LogUtil.e("sfy:::cancelTimerTask")
        if (mTimer != null) {
            mTimer!!.cancel()
            mTimer = null
        }
        if (mTimerTask != null) {
            mTimerTask!!.cancel()
            mTimerTask = null
        }
    }

    /**
     * 升级完成时的弹窗
     */
    private fun showUpdateSuccessTip() {
        if (tipDialog != null) {
            return
        }
        val mDialogBind = DialogFirstBinding.inflate(LayoutInflater.from(this))

        tipDialog = CommonDialog(
            this,
            R.layout.dialog_first,
            intArrayOf(R.id.tv_sure),
            isFullScreen = false, isMustClick = false
        )
        // The dialog is shown first and its content is then replaced with the inflated binding's
        // root, so the views edited below are the ones on screen.
        tipDialog!!.show()
        tipDialog?.setContentView(mDialogBind.root)
        mDialogBind.tvContent.visibility = View.GONE
        mDialogBind.tvTitle.text = "升级完成后，需几分钟完成桩端重启,页面同步最新版本号可能出现延迟!在此期间请耐心等待，不要重复下发升级操作!"


        mDialogBind.tvSure.text = "我知道了"
        tipDialog?.setCancelable(false)
        mDialogBind.tvSure.setOnNoMultiClick {
            onMultiClick {
                tipDialog?.dismiss()
                // Leaves through onBackPressed so resultCode is set as the activity result.
                onBackPressed()
            }
        }

    }

    /**
     * true shows the success text and dialog; false shows the failure text with a fail icon above
     * it. Success sets no icon.
     */
    internal fun otaStatus(status: Boolean) {
        if (status) {
            binding.tvVerStatus.text = "升级完成"
            binding.tvVerStatus.visibility = View.VISIBLE
            showUpdateSuccessTip()

        } else {
            binding.tvVerStatus.text = "升级失败"
            binding.tvVerStatus.setCompoundDrawablesWithIntrinsicBounds(
                0,
                R.mipmap.ic_up_fail,
                0,
                0
            )
            binding.tvVerStatus.visibility = View.VISIBLE
        }

    }

    /**
     * 请求ota
     */
    internal fun requestOta() {
        // The XOR of the whole file goes out as a checksum together with the version and the total
        // packet count.
        val xor = ByteUtil.getXOR(targetArray)
        BleUtils.write0205(mVersion, mBagTotalNum, xor, mConnectedDevice)
    }

    /**
     * 发送一包
     */
    internal fun sendBagOnce() {
        // Sends every packet in one blocking loop, not just one. Example: a 1000-byte file at 250
        // bytes per packet gives 4 packets and about 400 ms of sleep at 100 ms each.
        var i = 0
        while (i < mBagTotalNum) {
            // Checked before each packet; on disconnect the failure is posted to the UI thread and
            // the loop stops.
            if (mConnectedDevice == null || mConnectedDevice!!.isDisconnected) {
                binding.tvVerStatus.post {
                    BleDialog.dismiss()
                    LogUtil.toastError("蓝牙断开")
                    otaStatus(false)
                }
                return
            }
            mBagNowIndex = i
            // Progress is shown 1-based, e.g. packet index 0 of 4 displays as 1/4.
            binding.tvVerStatus.post {
                BleDialog.upDataProgress(
                    mBagNowIndex + 1,
                    mBagTotalNum
                )
            }
            // Total, index and size go out as lowercase hex text without padding, e.g. 250 becomes
            // "fa" and index 10 becomes "a"; the payload starts at index * mBagMaxByte.
            BleUtils.write0048(
                "01",
                Integer.toHexString(mBagTotalNum),
                Integer.toHexString(mBagNowIndex), Integer.toHexString(
                    mBagMaxByte
                ),
                ByteUtil.subBytes(
                    targetArray,
                    mBagNowIndex * mBagMaxByte,
                    mBagMaxByte
                ), mConnectedDevice
            )
            // Sets the pause between packet writes.
            Thread.sleep(mMillisecond)
            i++
        }
    }

    /**
     * Gate for on0001Notify; false while an OTA request is pending.
     */
    internal var mCanSend = true
    /**
     * Schedules sendBagOnce on the UI thread after 1 second, then repeatedly every mMillisecond
     * ms, replacing any earlier task.
     */
    private fun excuTimeTask() {
        LogUtil.e("sfy:::excuTimeTask")
        mTimer = Timer()
        if (mTimerTask != null) {
            mTimerTask!!.cancel()
        }
        mTimerTask = object : TimerTask() {
            override fun run() {
                runOnUiThread {
                    sendBagOnce()
                }
            }
        }
        mTimer!!.schedule(mTimerTask, 1000, mMillisecond)
    }

    /**
     * 读取mFileUrl,初始化各参数
     */
    private fun initFile() {
        // The first stream only sizes the array from available(); a second stream then fills it.
        targetArray = FileInputStream(mFileUrl).use { ByteArray(it.available()) }
        val fis = FileInputStream(mFileUrl)
        fis.use { it.read(targetArray) }
        // Ceiling division: 1000 bytes gives 4 packets, and 1001 bytes gives 4 full packets plus 1
        // partial, so 5.
        mBagTotalNum = if (targetArray.size % mBagMaxByte == 0) {
            targetArray.size / mBagMaxByte
        } else {
            targetArray.size / mBagMaxByte + 1
        }
        BleLog.e("包参数", "每包字节数: $mBagMaxByte,总包数: $mBagTotalNum,总字节: ${targetArray.size}")
    }

    /**
     * RESULT_OK by default, RESULT_CANCELED on the 4G timeout, cancel or no-update result, and
     * RESULT_FIRST_USER on Bluetooth success.
     */
    var resultCode = Activity.RESULT_OK
    /**
     * Timeout action posted by doCheckUpdate; it is kept so it can be removed when polling ends
     * early.
     */
    private var runnable: Runnable? = null
    /**
     * Poll spacing, delay before the first poll, and the overall limit in minutes for the 4G
     * check.
     */
    private val PERIOD = 5000L
    private val DELAY = 1000L
    private val OVERTIME = 10L
    private var mDisposable: Disposable? = null
    override fun onBackPressed() {
        setResult(resultCode)
        super.onBackPressed()
    }

    /**
     * Starts 4G progress polling after the server has accepted the upgrade.
     */
    private fun doCheckUpdate() {
        runnable = Runnable {
            ProgressDialogUtil.dismiss()
            resultCode = Activity.RESULT_CANCELED
            closeCheck()
            otaStatus(false)
        }
        // Ticks at 1 s, 6 s, 11 s and so on; each tick, delivered on the main thread, asks the
        // view model for the latest version info.
        mDisposable =
            Observable.interval(DELAY, PERIOD, TimeUnit.MILLISECONDS).map { it + 1 }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    mModel.getLatestVersionInfo(pileNo)
                }
        // 10 × 60000 = 600000 ms, so after 10 minutes without a "no update needed" answer the
        // upgrade is shown as failed.
        binding.tvTitle.postDelayed(runnable, OVERTIME * 60000)
        // Back can cancel the spinner but a touch outside cannot; cancelling stops both the
        // timeout and the polling, then leaves.
        ProgressDialogUtil.mDialog?.cancelable(true)
        ProgressDialogUtil.mDialog?.cancelOnTouchOutside(false)
        ProgressDialogUtil.mDialog?.setOnCancelListener {
            binding.tvTitle.removeCallbacks(runnable)
            closeCheck()
            resultCode = Activity.RESULT_CANCELED
            onBackPressed()
        }
    }

    /**
     * Stops the interval polling if it was started.
     */
    private fun closeCheck() {
        if (null != mDisposable) {
            mDisposable!!.dispose()
        }
    }

    /**
     * Removes the pending timeout, stops polling and stops the send timer when the screen goes
     * away.
     */
    override fun onDestroy() {
        binding.tvTitle.removeCallbacks(runnable)
        closeCheck()
        super.onDestroy()
        cancelTimerTask()
    }

    /**
     * Only mTimer is cancelled here, together with the connection timeout; mTimerTask is left as
     * it is.
     */
    override fun onStop() {
        super.onStop()
        if (mTimer != null) {
            mTimer!!.cancel()
            mTimer = null
        }
        cancelLogTimer()
    }

    /**
     * Inflates the binding that every later UI call depends on.
     */
    override fun getView(): View {
        binding = ActivityUpdataStatusBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Missing string extras become "", and a missing type defaults to 0, the 4G path.
     */
    override fun initUI() {
        mUpdateType = intent.getIntExtra("update_type", 0)
        pileNo = intent.getStringExtra("pileCode")?:""
        mFileUrl = intent.getStringExtra("file_url")?:""
        mBleName = intent.getStringExtra("ble_name")?:""
        mVersion = intent.getStringExtra("version")?:""
        mIsNew = intent.getBooleanExtra("pile_is_new", true)
    }

    override fun initViewModel() {
        super.initViewModel()

        // A true flag means the server took the request, so polling starts; false ends at once
        // with the server's remark.
        mModel.updateVersion4G.observe(this) {
            if (it.flag) {
                doCheckUpdate()
            } else {
                ProgressDialogUtil.dismiss()
                otaStatus(it.flag)
                if (!it.flag) LogUtil.toastError(it.remark)
            }
        }
        // Once the device no longer needs an update, the new version is treated as installed:
        // polling and the timeout stop and success is shown, though resultCode is set to
        // RESULT_CANCELED.
        mModel.getLatestVersionInfo.observe(this) {
            if (!it.isNeedUpdate) {
                binding.tvTitle.removeCallbacks(runnable)
                resultCode = Activity.RESULT_CANCELED
                closeCheck()
                ProgressDialogUtil.dismiss()
                otaStatus(true)
            }
        }
    }
    override fun initEvent() {

        if (mUpdateType == 0) {
            // 4G升级
            ProgressDialogUtil.showProgressDialog(this, "正在升级固件")
            mModel.updateVersion4G(pileNo)
        } else {
            // With Bluetooth off, the screen closes before any file or scan work.
            if (!mBle.isBleEnable) {
                LogUtil.toastError("请打开蓝牙")
                onBackPressed()
                return
            }
            // The file must be loaded before startScan, because the already-connected branch calls
            // requestOta, which reads targetArray, right away.
            initFile()
            startScan()
        }
    }

    /**
     * The spinner stays up until the scan stops, the notify callback dismisses it, or a packet
     * exchange begins.
     */
    private fun startScan() {
        ProgressDialogUtil.showProgressDialog(this, "正在搜索...")
        if (PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
            // 有定位权限
            for (device in mBle.connectedDevices) {
                // A device already connected under the wanted name skips the scan and connect
                // steps: the callback is re-registered and the OTA request goes out directly.
                val bleName = device.bleName
                if (bleName == mBleName) {
                    mConnectedDevice = device
                    BleUtils.reSetCallBack(myNotifyCallBack)
                    requestOta()
                    return
                }
            }
            // All links are dropped before a 20 s scan (10 × 2000 ms).
            mCanScan = true
            mBle.disconnectAll()
            mBle.startScan(object : BleScanCallback<BleDevice>() {
                override fun onStop() {
                    super.onStop()
                    ProgressDialogUtil.dismiss()
                    // If the scan stopped with no match, the user is told and the screen closes;
                    // the flag is then reset for any later scan.
                    if (mCanScan) {
                        ToastUtils.showShort("未搜索到桩蓝牙！")
                        onBackPressed()
                    }
                    mCanScan = true
                }

                override fun onLeScan(device: BleDevice?, rssi: Int, scanRecord: ByteArray?) {
                    if (device?.bleName == null) return
                    if (!mCanScan) {
                        return
                    }
                    if (device.bleName == mBleName) {
                        // 先取消已配对的蓝牙
                        for (bondedDevice in mBle.boundedDevices) {
                            // Any existing bond with this address is removed before connecting.
                            if (bondedDevice.address == device.bleAddress) {
                                MsgUtil.unpairDevice(bondedDevice)
                            }
                        }
                        // Cleared before stopScan, so the onStop this triggers does not report
                        // "not found".
                        mCanScan = false
                        mBle.stopScan()
                        mBle.connect(
                            device.bleAddress,
                            object : BleConnectCallback<BleDevice>() {
                                override fun onConnectFailed(device: BleDevice?, errorCode: Int) {
                                    super.onConnectFailed(device, errorCode)
                                    mConnectedDevice = null
                                    cancelLogTimer()
                                    BleDialog.dismiss()
                                }

                                override fun onConnectionChanged(device: BleDevice?) {
                                    // On connect, a 15 s timeout (10 × 1500 ms) is armed; unless
                                    // on0001Notify cancels it first, it closes the dialog and
                                    // drops all links.
                                    if (device!!.isConnected) {
                                        mConnectedDevice = device
                                        BleDialog.showProgressDialog(this@UpdateStatusActivity, 0)
                                        //开启连接超时计时器
                                        cancelLogTimer()
                                        // get() on a just-built WeakReference returns the new
                                        // object, and the field then holds it.
                                        mLogTimer = WeakReference(Timer()).get()
                                        mLogTask = WeakReference<TimerTask>(object : TimerTask() {
                                            override fun run() {
                                                try {
                                                    ThreadUtils.ui {
                                                        BleDialog.dismiss()
                                                        ToastUtils.showShort("关联超时，请重试！")
                                                        mBle.disconnectAll()
                                                    }
                                                } catch (e: Exception) {
                                                }
                                            }
                                        }).get()
                                        mLogTimer!!.schedule(
                                            mLogTask,
                                            10 * 1500L
                                        )
                                    } else if (device.isConnecting) {
                                        mConnectedDevice = null
                                    } else if (device.isDisconnected) {
                                        mConnectedDevice = null
                                        BleDialog.dismiss()
                                    }

                                }

                                // Once the link is ready, MTU and notifications are set up with
                                // the shared callback, whose onNotifySuccess and on0001Notify
                                // drive the next steps.
                                override fun onReady(device: BleDevice?) {
                                    super.onReady(device)
                                    mConnectedDevice = device
                                    BleUtils.setMtuEnableNotify(device, myNotifyCallBack)
                                }
                            })
                    }
                }
            }, 10 * 2000L)
        } else {
            // Without location permission, a tip dialog comes first; a grant restarts startScan,
            // and a denial only shows a warning.
            TipDialog.showDialog(this, 6, object : TipDialog.OnSureClickListener {
                override fun onSureClick() {
                    PermissionUtils.permission(Manifest.permission.ACCESS_FINE_LOCATION)
                        .callback(object : PermissionUtils.SimpleCallback {
                            override fun onGranted() {
                                startScan()
                            }

                            override fun onDenied() {
                                LogUtil.toastWarning("拒绝权限会蓝牙功能不可用,请前往设置手动打开")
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
