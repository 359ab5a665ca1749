/*
 * Shows the charging piles already bound and stored as JSON under KEY_BLE_BIND, and runs the
 * Bluetooth flow that adds or updates one. A target arrives in one of three ways: from intent
 * extras when started with fromBind, from the scanner result (request 119), or from
 * BleListActivity (request 129) when the scanned code has no device name. startScan passes the
 * name to LocalListScanCallback and keeps the retry flags that onRelateTimeout depends on.
 * sendPileCode reads mConnectedDevice, mPileCode and firmwareVersion, which this class does not
 * assign itself, so they must be set before it runs. It merges the result into localPileBean by
 * device name, saves the whole list, and then either returns the pile code to the caller or opens
 * LocalDetailActivity.
 */
package com.brimevan.zd.view.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.webkit.URLUtil
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import cn.com.heaton.blelibrary.ble.Ble
import cn.com.heaton.blelibrary.ble.model.BleDevice
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.reflect.TypeToken
import com.brimevan.zd.R
import com.brimevan.zd.adapter.LocalPileAdapter
import com.brimevan.zd.base.BaseActivity
import com.brimevan.zd.base.OnItemChildClickListener
import com.brimevan.zd.base.OnItemClickListener
import com.brimevan.zd.databinding.ActivityLocalListBinding
import com.brimevan.zd.model.FunctionBean
import com.brimevan.zd.model.LocalPileBean
import com.brimevan.zd.utils.Constants
import com.brimevan.zd.utils.LogUtil
import com.brimevan.zd.utils.MMKVUtil
import com.brimevan.zd.utils.ScreenUtil
import com.brimevan.zd.utils.ble.BlePermissionHelper
import com.brimevan.zd.utils.setOnNoMultiClick
import com.brimevan.zd.view.widget.BleDialog
import com.brimevan.zd.view.widget.CommonDialog
import com.brimevan.zd.view.widget.ProgressDialogUtil
import com.brimevan.zd.view.widget.TipDialog
import java.lang.ref.SoftReference
import java.util.Timer
import java.util.TimerTask

/**
 * 本地桩列表 / 蓝牙关联入口
 *
 * 核心职责：
 * 1. 展示已关联的蓝牙设备列表
 * 2. 处理关联按钮和扫码关联两种入口
 * 3. 通过蓝牙扫描连接设备、发送桩编号完成关联
 */
class LocalListActivity : BaseActivity() {

    // ==================== View Binding ====================
    lateinit var binding: ActivityLocalListBinding

    // ==================== 蓝牙相关 ====================
    internal val mBle: Ble<BleDevice> = Ble.getInstance()
    /**
     * Read by sendPileCode for the record's name and address. If it is null there, the bind stops
     * with a toast.
     */
    var mConnectedDevice: BleDevice? = null
    /**
     * The countdown started by showSwipeCodeDialog. sendPileCode and onStop cancel it.
     */
    private var mTimer: CountDownTimer? = null
    /**
     * cancelLogTimer cancels and clears this pair, and onStop calls it on every stop.
     */
    var mLogTask: TimerTask? = null
    var mLogTimer: Timer? = null
    /**
     * Cleared only through cancelNoLoginTimer, which onStop does not call.
     */
    var mNoLoginTimer: Timer? = null
    /**
     * Both are set back to true at the start of every scan that startScan actually launches.
     */
    var mCanScan = true
    var mCanSend = true
    /**
     * Cleared only by a manual startScan. An auto-retry keeps its current value.
     */
    var mScanFailedRetried = false
    /** 标记是否已触发过关联超时自动重试，避免无限递归 */
    private var mHasAutoRetried = false
    /**
     * Filled only from the fromBind extras. When it is non-empty, sendPileCode compares the
     * connected name with it to decide bind4g.
     */
    var mBleName: String = ""
    var mBluetoothCode: String = ""
    /**
     * Set from the extras, from the request 129 result or by isNewCompose. sendPileCode turns it
     * into versionNo 3 when true and 2 when false.
     */
    var mIsNew = true
    /**
     * The pile code written into the record. A null value is stored as an empty string.
     */
    var mPileCode: String? = null

    // ==================== 数据列表 ====================
    val localPileBean = ArrayList<LocalPileBean>()

    // ==================== 型号与扫码信息 ====================
    private val materialNoScreen = listOf(
        "2010G00001", "2010G10001",
        "2010G00004", "2010G00005", "2010G00008", "2010G00009",
        "2010G00002", "2010G00003", "2010G00010", "2010G00011"
    )
    /** 扫码头识别码 */
    private val scanCodeList = listOf("ZDT", "ZDC", "https://pile.vendor.example/ktz?")
    /** 当前扫码入口 */
    private var scanCode: String = ""
    /** 当前型号码 */
    private var materialNo: String = ""
    /** 固件版本 */
    var firmwareVersion: String = ""
    /** 功能特性 */
    var functionBean: FunctionBean? = null

    // ==================== 适配器 ====================
    val mPileAdapter: LocalPileAdapter by lazy { LocalPileAdapter(this, R.layout.item_pile, localPileBean) }

    // ==================== 标志位 ====================
    private var mFromBind = false
    /** 重试扫描用的设备名 */
    private var mBleNameForRetry = ""

    // ==================== 蓝牙通知回调 ====================
    internal val myNotifyCallBack by lazy { LocalListPileNotifyCallBack(this) }

    /**
     * 关联超时回调（第一次断开后重试，第二次停止）
     */
    fun onRelateTimeout() {
        // This flag makes the retry one-shot. The first timeout reconnects, and because that retry
        // passes isAutoRetry = true the flag stays set, so the second timeout gives up.
        if (!mHasAutoRetried) {
            // 第一次超时：断开后重试
            mHasAutoRetried = true
            ToastUtils.showShort("重新连接中...")
            // Dropping every connection first keeps the retried scan from finding the target still
            // connected and looping through the disconnect branch.
            mBle.disconnectAll()
            // 1 秒后重新扫描
            binding.root.postDelayed({
                // Uses the name saved by the last startScan, so the retry targets the same device.
                startScan(mBleNameForRetry, isAutoRetry = true)
            }, 1000L)
        } else {
            // 第二次超时：断开，不再重试
            ToastUtils.showShort("关联超时，请重试！")
            // The flag stays set here. Only a manual startScan clears it for the next attempt.
            mBle.disconnectAll()
        }
    }

    /**
     * binding is lateinit, so any access to it before this inflation throws.
     */
    override fun getView(): View {
        binding = ActivityLocalListBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initUI() {
        mFromBind = intent.getBooleanExtra("fromBind", false)
        binding.rvDevice.adapter = mPileAdapter
        // An empty string means nothing has been bound yet and only the first tip shows. Otherwise
        // the stored JSON array is parsed into the list.
        val bindValue = MMKVUtil.decodeString("KEY_BLE_BIND")
        if (bindValue.isEmpty()) {
            binding.tvTip1.text = getString(R.string.device_list_tip1)
            binding.tvTip2.visibility = View.GONE
        } else {
            binding.tvTip2.visibility = View.VISIBLE
            binding.tvTip1.text = getString(R.string.tv_your_pile)
            val localDataList = GsonUtils.fromJson<List<LocalPileBean>>(
                bindValue,
                object : TypeToken<List<LocalPileBean>>() {}.type
            )
            // Clearing before adding keeps a repeated initUI from duplicating entries.
            localPileBean.clear()
            localPileBean.addAll(localDataList)
            mPileAdapter.notifyDataSetChanged()
        }
        // With fromBind the caller already supplies the device and model, so the scan starts at
        // once instead of going through the scanner.
        if (mFromBind) {
            mBleName = intent.getStringExtra("bleName") ?: ""
            mBluetoothCode = intent.getStringExtra("bluetoothCode") ?: ""
            mIsNew = intent.getBooleanExtra("mIsNew", true)
            materialNo = intent.getStringExtra("materialNo") ?: ""
            scanCode = intent.getStringExtra("scanCode") ?: ""
            // 加载功能特性
            getFunctionBean(materialNo)
            // 自动扫描连接
            startScan(mBleName)
            ProgressDialogUtil.showProgressDialog(this, "正在搜索...")
        }
    }

    override fun initEvent() {
        // Read once here. A later change to transfer_result is not seen by the install click until
        // initEvent runs again.
        val hasTransferFile = MMKVUtil.decodeBoolean("transfer_result", false)
        binding.vInstall.setOnNoMultiClick {
            onMultiClick {
                onInstallClick(hasTransferFile)
            }
        }
        binding.tvCutoverContent.setOnNoMultiClick { onMultiClick(LocalListNavigateToMainClick(this@LocalListActivity, hasTransferFile)) }
        binding.bleTest.setOnNoMultiClick {
            onMultiClick {
                onBleTestClick()
            }
        }
        binding.vBind.setOnNoMultiClick {
            onMultiClick {
                onBindClick()
            }
        }
        binding.vAli.setOnNoMultiClick {
            onMultiClick {
                onAliClick()
            }
        }
        mPileAdapter.setOnItemClickListener(object : OnItemClickListener<LocalPileBean> {
            override fun onItemClick(view: View, position: Int, item: LocalPileBean) {
                val intent = Intent(this@LocalListActivity, LocalDetailActivity::class.java)
                val bundle = Bundle()
                // The tapped record is passed serialized, and its isNew flag is also written to
                // isNewPile before the detail screen starts.
                bundle.putSerializable("pileBean", item)
                intent.putExtras(bundle)
                MMKVUtil.encode("isNewPile", item.isNew)
                startActivity(intent)
            }
        })
        mPileAdapter.setOnItemChildClickListener(object : OnItemChildClickListener<LocalPileBean> {
            override fun onChildItemClick(view: View, position: Int, item: LocalPileBean) {
                TipDialog.showDialog(this@LocalListActivity, 1, object : TipDialog.OnSureClickListener {
                    override fun onSureClick() {
                        // Runs only after the TipDialog confirm. It removes the entry at the
                        // position captured at tap time and rewrites the whole list, so storage
                        // matches what is shown.
                        localPileBean.removeAt(position)
                        MMKVUtil.encode("KEY_BLE_BIND", GsonUtils.toJson(localPileBean))
                        mPileAdapter.notifyDataSetChanged()
                    }
                })
            }
        })
    }

    // ==================== 安装点击 ====================
    private fun onInstallClick(hasTransferFile: Boolean) {
        // Unless transfer_result was stored as true, only a toast appears.
        if (!hasTransferFile) {
            ToastUtils.showShort("无传安文件")
            return
        }
        startActivity(Intent(this, InstallOrderActivity::class.java))
    }

    // ==================== 蓝牙测试点击 ====================
    private fun onBleTestClick() {
        startActivity(Intent(this, BleTestActivity::class.java))
    }

    // ==================== 关联按钮点击 ====================
    private fun onBindClick() {
        TipDialog.showDialog(this, 10, object : TipDialog.OnSureClickListener {
            override fun onSureClick() {
                // Request 119 comes back in onActivityResult, which parses the scanned pile code.
                startActivityForResult(Intent(this@LocalListActivity, ScannerActivity::class.java), 119)
            }
        })
    }

    // ==================== 一键跳转支付宝 ====================
    private fun onAliClick() {
        TipDialog.showDialog(this, 11, object : TipDialog.OnSureClickListener {
            override fun onSureClick() {
                showTipDialog()
            }
        })
    }

    /**
     * 显示跳转支付宝提示框
     */
    fun showTipDialog() {
        val commonDialog = CommonDialog(this, R.layout.dialog_tips, intArrayOf(R.id.tv_cancel, R.id.tv_commit), false, false)
        commonDialog.show()
        val tvContent = commonDialog.findViewById<TextView>(R.id.tv_content)
        val tvTitle = commonDialog.findViewById<TextView>(R.id.tv_title)
        val dialogLayout = commonDialog.findViewById<ConstraintLayout>(R.id.dialog_layout)
        tvTitle.text = "提示"
        // Gives the dialog 20 dp start and end margins. The values are converted to pixels and the
        // edited FrameLayout params are assigned back.
        val layoutParams = dialogLayout?.layoutParams as FrameLayout.LayoutParams
        layoutParams.marginStart = ScreenUtil.dp2px(this, 20)
        layoutParams.marginEnd = ScreenUtil.dp2px(this, 20)
        dialogLayout?.layoutParams = layoutParams
        tvContent.text = "即将跳转至支付宝，请确认操作"
        commonDialog.setCancelable(false)
        commonDialog.setOnDialogItemClickListener { dialog, view ->
            when (view.id) {
                R.id.tv_cancel -> dialog.cancel()
                R.id.tv_commit -> {
                    dialog.cancel()
                    // After the user confirms, an ACTION_VIEW intent opens the external app
                    // through this URI.
                    val uri = Uri.parse("alipays://platformapi/startApp?appId=YOUR_ALIPAY_APP_ID")
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    ActivityUtils.startActivity(intent)
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        LogUtil.e("sfy::LocalList")
        when {
            // resultCode -1 is Activity.RESULT_OK.
            requestCode == 119 && resultCode == -1 -> {
                scanCode = data?.getStringExtra("pileCode") ?: ""
                var isScan = false
                // A code is accepted only if it starts with one of the scanCodeList prefixes. Any
                // other code gets the same rejection toast as a code with too few fields.
                for (item in scanCodeList) {
                    if (scanCode.startsWith(item)) {
                        isScan = true
                        break
                    }
                }
                if (isScan) {
                    var scanSplit = emptyList<String>()
                    // The URL form has its fixed prefix stripped, so both forms split into the
                    // same slash-separated fields.
                    if (URLUtil.isValidUrl(scanCode)) {
                        scanSplit = scanCode.replace("https://pile.vendor.example/ktz?", "")
                            .split("/")
                    } else {
                        scanSplit = scanCode.split("/")
                    }
                    // Field 5 is the material number and field 6 is the device name with spaces
                    // removed. For example, a/b/c/d/e/M/N N gives materialNo M and scans for NN.
                    if (scanSplit.size >= 7) {
                        materialNo = scanSplit[5]
                        val bleName = scanSplit[6].replace(" ", "")
                        // 加载功能特性
                        getFunctionBean(materialNo)
                        // Only this path calls isNewCompose. The six-field path takes mIsNew from
                        // the BleListActivity result instead.
                        isNewCompose(materialNo)
                        // 自动连接
                        startScan(bleName)
                        ProgressDialogUtil.showProgressDialog(this, "正在搜索...")
                    } else if (scanSplit.size == 6) {
                        materialNo = scanSplit[5]
                        getFunctionBean(materialNo)
                        startActivityForResult(Intent(this, BleListActivity::class.java), 129)
                    } else {
                        LogUtil.toastError("该型号不支持离线蓝牙！")
                    }
                } else {
                    LogUtil.toastError("该型号不支持离线蓝牙！")
                }
            }
            requestCode == 129 && resultCode == -1 -> {
                val bleName = data?.getStringExtra("ble_name") ?: ""
                // A missing extra counts as the old scheme (false).
                mIsNew = data?.getBooleanExtra("mIsNew", false) ?: false
                if (bleName.isEmpty()) {
                    LogUtil.toastError("蓝牙设备错误！")
                } else {
                    startScan(bleName)
                    ProgressDialogUtil.showProgressDialog(this, "正在搜索...")
                }
            }
        }
    }

    // ==================== 功能特性 ====================
    /**
     * 获取功能特性配置
     */
    private fun getFunctionBean(materialNo: String) {
        // Parses the FUNCTION_BEAN list on every call and keeps the first entry with a matching
        // pileMaterialNo. No match, or a null parse, leaves functionBean null, which sendPileCode
        // reads as no screen and no adjustable current.
        val functionBeanStr = MMKVUtil.decodeString("FUNCTION_BEAN")
        val functionList = GsonUtils.fromJson<List<FunctionBean>>(
            functionBeanStr,
            object : TypeToken<List<FunctionBean>>() {}.type
        )
        functionBean = functionList?.find { it.pileMaterialNo == materialNo }
    }

    /**
     * 判断是否为新方案
     */
    private fun isNewCompose(materialNo: String) {
        // This material number is set to the old scheme without consulting the stored list.
        if (materialNo == "000000000") {
            mIsNew = false
            return
        }
        val functionBeanStr = MMKVUtil.decodeString("FUNCTION_BEAN")
        val functionList = GsonUtils.fromJson<List<FunctionBean>>(
            functionBeanStr,
            object : TypeToken<List<FunctionBean>>() {}.type
        )
        // When several entries match, the last one wins. With no match, mIsNew keeps its previous
        // value.
        functionList?.forEach {
            if (it.pileMaterialNo == materialNo) {
                mIsNew = it.bluetoothPairFlag_2
            }
        }
    }

    // ==================== 扫描连接 ====================
    /**
     * 扫描并连接蓝牙设备
     *
     * @param bleName   目标设备名
     * @param isAutoRetry 是否是自动重试（如关联超时后自动重连）。
     *   自动重试时不重置 mHasAutoRetried/mScanFailedRetried 标志，
     *   避免重置标志导致无限循环。
     *   - false（默认）：用户手动触发扫描，重置所有标志位，允许完整重试
     *   - true：自动重试触发，保持现有标志位
     */
    fun startScan(bleName: String, isAutoRetry: Boolean = false) {
        // 手动扫描时重置标志位，允许完整重试
        if (!isAutoRetry) {
            // A manual scan restores the full retry budget. Resetting on an auto-retry would let
            // onRelateTimeout retry without end.
            mHasAutoRetried = false
            mScanFailedRetried = false
        }
        // Saved for onRelateTimeout, which rescans this same name.
        mBleNameForRetry = bleName  // 记录重试用的设备名
        BlePermissionHelper.ensureBleReady(this) {
            val connectedDevices = mBle.connectedDevices
            var hasConnectedDevice = false
            for (device in connectedDevices) {
                // Names are compared with spaces stripped on both sides, matching how sendPileCode
                // stores device names.
                if (device.bleName?.replace(" ", "") == bleName.replace(" ", "")) {
                    hasConnectedDevice = true
                    break
                }
            }
            if (hasConnectedDevice) {
                // 目标设备仍处于连接状态：先断开，1 秒后重新扫描
                mBle.disconnectAll()
                // Retries after one second with the same isAutoRetry value. This repeats for as
                // long as the target still appears among the connected devices.
                binding.root.postDelayed({ startScan(bleName, isAutoRetry) }, 1000L)
                return@ensureBleReady
            }
            mCanScan = true
            mCanSend = true
            mBle.disconnectAll()
            val callback = LocalListScanCallback(this, bleName)
            // Scans for 20000 ms and reports to LocalListScanCallback, which receives this
            // activity and the target name.
            mBle.startScan(callback, 20000L)
        }
    }

    fun sendPileCode() {
        // Stops the swipe countdown so its onFinish cannot show the failure dialog after a bind
        // has gone through.
        mTimer?.cancel()
        BleDialog.dismiss()
        if (mConnectedDevice == null) {
            LogUtil.toastError("蓝牙设备已断开，请重试！")
            return
        }
        val pileBean = LocalPileBean()
        pileBean.deviceName = mConnectedDevice!!.bleName.replace(" ", "")
        pileBean.deviceAddress = mConnectedDevice!!.bleAddress
        pileBean.pileCode = mPileCode ?: ""
        // With no mBleName, bind4g is true when mPileCode equals the stored pileCode. Otherwise it
        // is true when the connected name equals mBleName.
        pileBean.bind4g = if (mBleName.isEmpty()) {
            MMKVUtil.decodeString("pileCode") == mPileCode
        } else {
            pileBean.deviceName == mBleName
        }
        pileBean.bindBle = true
        pileBean.isNew = mIsNew
        pileBean.versionNo = if (pileBean.isNew) 3 else 2
        // 更新扫码信息
        if (Constants.materialNo200.contains(materialNo)) {
            // scanCode is copied only for material numbers in Constants.materialNo200. Other
            // models keep the record's default.
            pileBean.scanCode = scanCode
        }
        // A null functionBean makes both flags false.
        pileBean.isScreen = functionBean?.isScreen == 1
        pileBean.isAdjustCurrent = functionBean?.hasCurrentAdjustable == 1
        pileBean.materialNo = materialNo
        pileBean.softVersion = firmwareVersion
        var isUpDate = false
        // An existing record is matched by its space-stripped device name and overwritten in
        // place. Its bind4g can be raised to true here but is never cleared.
        for (data in localPileBean) {
            if (data.deviceName == pileBean.deviceName) {
                isUpDate = true
                data.bindBle = true
                data.deviceName = pileBean.deviceName
                data.deviceAddress = pileBean.deviceAddress
                data.pileCode = pileBean.pileCode
                data.bindBle = true
                data.isNew = pileBean.isNew
                data.versionNo = pileBean.versionNo
                // 更新扫码信息
                data.scanCode = pileBean.scanCode
                data.isScreen = pileBean.isScreen
                data.materialNo = pileBean.materialNo
                data.softVersion = pileBean.softVersion
                data.isAdjustCurrent = pileBean.isAdjustCurrent
                if (pileBean.bind4g) {
                    data.bind4g = pileBean.bind4g
                }
            }
        }
        // With no match, a new record is appended.
        if (!isUpDate) {
            localPileBean.add(pileBean)
        }
        // The whole list is saved, so KEY_BLE_BIND always mirrors localPileBean after a bind.
        val localDataStr = GsonUtils.toJson(localPileBean)
        MMKVUtil.encode("KEY_BLE_BIND", localDataStr)
        binding.tvTip1.visibility = View.VISIBLE
        binding.tvTip1.text = getString(R.string.tv_your_pile)
        binding.tvTip2.visibility = View.VISIBLE
        mPileAdapter.notifyDataSetChanged()
        // Started for a bind, this returns the pile code with RESULT_OK and closes. Otherwise it
        // opens the detail screen for the new record.
        if (mFromBind) {
            val intent = Intent()
            intent.putExtra("pileCode", pileBean.pileCode)
            setResult(-1, intent)
            finish()
        } else {
            val intent = Intent(this, LocalDetailActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable("pileBean", pileBean)
            intent.putExtras(bundle)
            MMKVUtil.encode("isNewPile", pileBean.isNew)
            startActivity(intent)
        }
    }

    // ==================== 刷卡倒计时弹窗 ====================
    fun showSwipeCodeDialog() {
        // Counts down 30 s in 1 s ticks and shows whole seconds in BleDialog, so 29500 ms left
        // shows 29. At zero it closes the dialog and shows the failure prompt.
        mTimer = SoftReference(object : CountDownTimer(30000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                BleDialog.setTime("${millisUntilFinished / 1000}")
            }
            override fun onFinish() {
                BleDialog.dismiss()
                showFailedDialog()
            }
        }).get()
        BleDialog.showProgressDialog(this, 4)
        mTimer!!.start()
    }

    private fun showFailedDialog() {
        TipDialog.showDialog(this, 3, object : TipDialog.OnSureClickListener {
            override fun onSureClick() {
                // Confirming replays the bind button, which shows its confirm dialog and then the
                // scanner again.
                binding.vBind.performClick()
            }
        })
    }

    /**
     * Leaving the screen cancels the swipe countdown and the log timers. mNoLoginTimer keeps
     * running.
     */
    override fun onStop() {
        super.onStop()
        mTimer?.cancel()
        mTimer = null
        cancelLogTimer()
    }

    /** 取消日志定时器
     */
    fun cancelLogTimer() {
        mLogTimer?.cancel()
        mLogTimer = null
        mLogTask?.cancel()
        mLogTask = null
    }

    /** 取消未登录定时器
     */
    fun cancelNoLoginTimer() {
        mNoLoginTimer?.cancel()
        mNoLoginTimer = null
    }

    /** 200版显示绑定异常对话框 */
    private fun bindFail200() {
        // The sure button does nothing. The cancel button reopens the scanner under request 119.
        TipDialog.showDialog(this, 13, object : TipDialog.OnSureClickListener {
            override fun onSureClick() {
            }
        }, object : TipDialog.OnCancelClickListener {
            override fun onCancleClick() {
                startActivityForResult(Intent(this@LocalListActivity, ScannerActivity::class.java), 119)
            }
        })
    }
}
