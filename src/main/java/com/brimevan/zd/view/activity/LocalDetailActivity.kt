/*
 * Shows one locally bound charging pile over Bluetooth LE and lets the user control it from this
 * screen. initUI reads the pile from the intent, resolves its capability bean from cached data by
 * material number and then by firmware version, shows only the supported functions, and then
 * connects through startScan. Once a device is connected, a timer asks the pile for its state
 * every 6 seconds while the request flag is set; the replies arrive through the notify callback
 * and are drawn by setData. Settings screens and dialogs return through onActivityResult, which
 * turns each result into a Bluetooth write to the connected device.
 */
package com.brimevan.zd.view.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.CountDownTimer
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import cn.com.heaton.blelibrary.ble.Ble
import cn.com.heaton.blelibrary.ble.model.BleDevice
import cn.com.heaton.blelibrary.ble.zdutils.BleUtils
import cn.com.heaton.blelibrary.ble.zdutils.MsgUtil
import cn.com.heaton.blelibrary.ble.zdutils.PileDataBean
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.reflect.TypeToken
import com.jeremyliao.liveeventbus.LiveEventBus
import com.brimevan.zd.R
import com.brimevan.zd.base.BaseActivity
import com.brimevan.zd.databinding.ActivityLocalDetailBinding
import com.brimevan.zd.databinding.DialogBlePileMoreSettingBinding
import com.brimevan.zd.model.BleUpdateBean
import com.brimevan.zd.model.FunctionBean
import com.brimevan.zd.model.LocalPileBean
import com.brimevan.zd.utils.LogUtil
import com.brimevan.zd.utils.MMKVUtil
import com.brimevan.zd.utils.setOnNoMultiClick
import com.brimevan.zd.utils.Utils
import com.brimevan.zd.utils.ble.BlePermissionHelper
import com.brimevan.zd.view.widget.BleDialog
import com.brimevan.zd.view.widget.BleUpdateMethodDialog
import com.brimevan.zd.view.widget.ProgressDialogUtil
import java.lang.ref.SoftReference
import java.util.Timer
import java.util.TimerTask

class LocalDetailActivity : BaseActivity() {

    lateinit var binding: ActivityLocalDetailBinding
    private lateinit var dialogBinding: DialogBlePileMoreSettingBinding

    /**
     * Shared library instance, so connectedDevices may also list devices that another screen
     * connected.
     */
    val mBle: Ble<BleDevice> = Ble.getInstance()
    var mConnectedDevice: BleDevice? = null
    /**
     * Set back to true before every fresh scan; the scan callback built with this activity reads
     * it.
     */
    var mCanScan = true
    var mCanSend = true
    /**
     * Gate for the periodic status request: onResume sets it, onStop clears it, and getDetail
     * sends nothing while it is false even though the timer keeps firing.
     */
    var request = false

    var mPileCode : String? = null
    var mPileDataBean: PileDataBean?=null   // 当前电桩信息
    var pileCode = ""   // 蓝牙编码
    var mDeviceName  = "" //蓝牙设备名称
    var firmwareVersion = ""  // 固件版本号
    /**
     * Taken from the intent and overwritten by syncPileIdentity when the cached capability data
     * says otherwise.
     */
    var isNewPile: Boolean = true  //蓝牙2.0  true， 蓝牙1.0 false
    var pileBean = LocalPileBean()   //本地桩
    /**
     * The default of 3 is replaced in initUI by the value stored with the pile.
     */
    private var versionNo: Int? = 3   //蓝牙版本号

    /**
     * Allows exactly one automatic rescan after a connect timeout; only a user-started scan clears
     * it again.
     */
    private var mHasAutoRetried = false
    /**
     * Lets setData reload the Lottie animation only when the status changes, not on every 6-second
     * reply.
     */
    private var mLastStatus = 0
    /**
     * Captured from the material-level capability bean in syncPileIdentity, before
     * updateFunctionByVersion may swap functionBean for a version entry.
     */
    private var rootPileType: String? = null  // 桩类型，如 PORTABLE / WULING
    private var mLastError = true
    var mCountDownTimer: CountDownTimer? = null


    var mTimer: Timer?= null
    private var mTimerTask: TimerTask? = null
    var mLogTimer: Timer?= null
    var mLogTask: TimerTask? = null
    /**
     * One lazily created instance, so each reSetCallBack call registers the same object again
     * rather than a new one.
     */
    val myNotifyCallBack: LocalDetailNotifyCallBack by lazy { LocalDetailNotifyCallBack(this) }


    /**
     * Cleared on every scan the user starts; the scan callback is handed this activity and reads
     * it from there.
     */
    var mScanFailedRetried = false

    // 按物料号匹配到的功能 bean，决定各功能入口是否显示
    var functionBean: FunctionBean? = null

    /**
     * Rewrites the saved bound-pile list so the protocol flag and version found here persist. Each
     * entry whose deviceName matches gets both values, so duplicates by name are all updated. If
     * nothing is stored, or the JSON does not parse, nothing is written.
     */
    private fun saveLocalPileBean(){
        val pileListData = MMKVUtil.decodeString("KEY_BLE_BIND")
        if (pileListData.isEmpty())  return
        val pileList: MutableList<LocalPileBean> = GsonUtils.fromJson(pileListData, object :
            TypeToken<MutableList<LocalPileBean>>() {}.type) ?: return
        for(bean in pileList){  // 更新本地数据
            if (bean.deviceName == pileBean.deviceName) {
                bean.isNew = pileBean.isNew   //是否是蓝牙2.0
                bean.versionNo = pileBean.versionNo    //蓝牙版本号
            }
        }
        MMKVUtil.encode("KEY_BLE_BIND", GsonUtils.toJson(pileList))
    }

    /**
     * Cancels both the Timer and its task and nulls them, so a later excuTimeTask starts from a
     * clean state.
     */
    private fun cancelTimerTask() {
        mTimer?.cancel()
        mTimer = null

        mTimerTask?.cancel()
        mTimerTask = null
    }

    /**
     * Starts status polling: the first getDetail runs after 1 s and then every 6 s, each doing
     * nothing unless request is true. The old task is cancelled, but a new Timer is created on
     * every call.
     */
    fun excuTimeTask()  {
        mTimer = Timer()
        mTimerTask?.cancel()
        mTimerTask = object : TimerTask(){
            override fun run() {
                if (request){
                    getDetail()
                }
            }
        }
        //表示一秒后 每隔 6 秒 执行
        mTimer!!.schedule(mTimerTask, 1000L, 6000L)
    }

    /**
     * Narrows functionBean to the entry for the running firmware. It first reloads the
     * material-level bean, so repeated calls do not stack, and keeps that bean when no entry
     * matches.
     */
    fun updateFunctionByVersion() {
        if (firmwareVersion.isEmpty()) return   // 还没拿到固件版本号就不决策
        getFunctionBean(pileBean.materialNo)
        val fb = functionBean ?: return
        // Keeps only digits and dots, e.g. "V2.1.0_b" becomes "2.1.0"; a version with no digits
        // stops here.
        val targetVer = firmwareVersion.replace(Regex("[^0-9.]"), "")
        if (targetVer.isEmpty()) return
        // The first entry whose softVersion, cleaned the same way, equals the target wins, so
        // "v2.1.0" matches "2.1.0".
        val matched = fb.pileFunctionEntityList.firstOrNull {
            it.softVersion?.replace(Regex("[^0-9.]"), "") == targetVer
        }
        if (matched != null) {
            functionBean = matched
        }
    }

    /**
     * Aligns the pile's protocol generation with the cached capability data. When the material
     * number is usable and the cache gives bluetoothPairFlag_2, that flag overrides the stored
     * isNew, sets versionNo and saves the bound-pile list.
     */
    fun syncPileIdentity() {
        val materialNo = pileBean.materialNo
        // An empty number or "000000000" skips the lookup, leaving functionBean and rootPileType
        // as they were.
        if (materialNo.isNotEmpty() && materialNo != "000000000") {
            getFunctionBean(materialNo)
            rootPileType = functionBean?.chargingPileType
            val protocolIsNew = functionBean?.bluetoothPairFlag_2
            if (protocolIsNew != null && protocolIsNew != pileBean.isNew) {
                pileBean.isNew = protocolIsNew
                // Protocol 2.0 maps to version 3 and 1.0 to version 2, the same pair used by the
                // fields above.
                pileBean.versionNo = if (protocolIsNew) 3 else 2
                isNewPile = protocolIsNew
                saveLocalPileBean()
            }
        }
        // Written on every call, even when nothing changed, so the stored flag always follows
        // pileBean.
        MMKVUtil.encode("isNewPile", pileBean.isNew)
    }

    /**
     * The order matters: syncPileIdentity sets rootPileType and the material-level bean,
     * updateFunctionByVersion then narrows it, refreshFunctionUI reads both, and only then does
     * the connection start.
     */
    override fun initUI() {

        // Unchecked cast: a missing or different extra throws here before the screen is drawn.
        pileBean = intent.getSerializableExtra("pileBean") as LocalPileBean
        firmwareVersion = pileBean.softVersion ?: ""
        mDeviceName = pileBean.deviceName
        pileCode = pileBean.pileCode
        isNewPile = pileBean.isNew
        versionNo = pileBean.versionNo
        binding.tvTitle.text = mDeviceName
        syncPileIdentity()
        updateFunctionByVersion()
        refreshFunctionUI()
        startScan()
    }

    override fun getView(): View= ActivityLocalDetailBinding.inflate(layoutInflater).also {
                binding = it
    }.root
    /**
     * Connects to the pile named mDeviceName once BlePermissionHelper reports Bluetooth ready. A
     * call from the user resets both retry flags; an automatic retry keeps them, so
     * onRelateTimeout retries only once.
     */
    fun startScan(isAutoRetry: Boolean = false) {
        if (!isAutoRetry) {
            mHasAutoRetried = false
            mScanFailedRetried = false
        }
        BlePermissionHelper.ensureBleReady(this) {
            // 检查是否已有同名已连接设备 → 直连复用
            val connectedTarget = mBle.connectedDevices.find { it.bleName == mDeviceName }
            if (connectedTarget != null) {
                mConnectedDevice = connectedTarget
                binding.tvBleStatus.text = "蓝牙已连接"
                binding.tvBleStatus.setBackgroundResource(R.drawable.theme_bg_8)
                binding.tvCharge.isEnabled = true
                BleUtils.reSetCallBack(myNotifyCallBack)
                request = true
                getDetail()
                excuTimeTask()
                return@ensureBleReady
            }
            // 扫描前：如果还有其他连接残留，先全断再扫
            val connectedDevices = mBle.connectedDevices
            // Checked before disconnectAll, so a screen that had connections waits 1 s and runs
            // the whole check again instead of scanning straight away.
            val hasOtherConnections = connectedDevices.isNotEmpty()
            mCanScan = true
            mBle.disconnectAll()
            if (hasOtherConnections) {
                binding.root.postDelayed({ startScan(isAutoRetry) }, 1000)
                return@ensureBleReady
            }
            // Scan with a 10 000 ms limit; the callback receives this activity and handles the
            // found device from there.
            mBle.startScan(LocalDetailScanCallback(this), 10000L)
        }
    }
    /**
     * Asks the pile for its current state; nothing is sent unless the device reports connected and
     * polling is allowed.
     */
    fun getDetail() {
        if(mConnectedDevice?.isConnected == true && request){
            BleUtils.write0051(pileCode,mConnectedDevice)
        }
    }
    var mNoLoginTimer: Timer? = null

    /**
     * Only cancels the Timer; there is no separate task field to clear for it.
     */
    fun cancelNoLoginTimer() {
        mNoLoginTimer?.cancel()
        mNoLoginTimer = null
    }
    fun cancelLogTimer() {
        mLogTimer?.cancel()
        mLogTimer = null
        mLogTask?.cancel()
        mLogTask = null
    }

    /**
     * Marks the link as lost and disables the charge button. The first timeout disconnects
     * everything and starts one automatic rescan 1 s later; a later timeout only disconnects and
     * tells the user to retry.
     */
    fun onRelateTimeout() {
        binding.tvBleStatus.text = "蓝牙已断开"
        binding.tvBleStatus.setBackgroundResource(R.drawable.bg_ble_10)
        binding.tvCharge.isEnabled = false

        if (!mHasAutoRetried) {
            mHasAutoRetried = true
            ToastUtils.showShort("重新连接中...")
            mBle.disconnectAll()
            binding.root.postDelayed({ startScan(isAutoRetry = true) }, 1000)
        } else {
            ToastUtils.showShort("关联超时，请重试！")
            mBle.disconnectAll()
        }
    }

    /**
     * Parses the cached capability list on every call and takes the first entry whose material
     * number matches after trimming, ignoring case. A missing list or no match sets functionBean
     * to null.
     */
    private fun getFunctionBean(materialNo:String){
        val functionBeanStr = MMKVUtil.decodeString("FUNCTION_BEAN")
        val functionList: MutableList<FunctionBean>? = GsonUtils.fromJson(functionBeanStr, object : TypeToken<MutableList<FunctionBean>>(){}.type)
        functionBean = functionList?.firstOrNull { it.pileMaterialNo.trim().equals(materialNo.trim(), ignoreCase = true) }
    }

    /**
     * 根据当前 [functionBean] 刷新功能按钮可见性和预约子面板。
     */
    fun refreshFunctionUI() {
        val fb = functionBean
        // Uses rootPileType, not functionBean, so a version entry with a different
        // chargingPileType does not change these switches.
        val isPortable = rootPileType == "PORTABLE"
        // Stored as true for both PORTABLE and WULING, while the checks below treat only PORTABLE
        // as portable.
        MMKVUtil.encode("PORTABLE", isPortable || rootPileType == "WULING")
        // 预约面板：PORTABLE 用 countdownReservation 开关，非 PORTABLE 用 hasReservation 开关
        binding.clPlan.visibility = if (if (isPortable) fb?.countdownReservation == 1 else fb?.hasReservation == 1) View.VISIBLE else View.GONE
        binding.tvPnp.visibility = if (fb?.offHandChargingFlag == "Y") View.VISIBLE else View.GONE
        binding.tvInductive.visibility = if (fb?.cardFlag == "Y") View.VISIBLE else View.GONE
        binding.tvMaxCurrent.visibility = if (isPortable && fb?.currentSettingMemory == 1) View.VISIBLE else View.GONE
    }
    /**
     * Draws one status reply. The charge button is decided in layers, each allowed to override the
     * last: the status, then reservation, then plug-and-charge, then inductive charging. Example:
     * status 4 with plugOn and noSense both true ends as "start charging", enabled, because the
     * noSense check comes last.
     */
    @SuppressLint("SetTextI18n")
    fun setData(pileDataBean: PileDataBean) {
        mPileDataBean = pileDataBean
        // Only status 5 gets the charging animation and 400 the error one; every other value, 4
        // included, gets standby.
        if (pileDataBean.status != mLastStatus) {
            mLastStatus = pileDataBean.status
            when {
                pileDataBean.status == 5 -> {
                    binding.lvAnima.setAnimation("charging.json")
                    binding.lvAnima.setSpeed(0.5f)
                    binding.lvAnima.playAnimation()
                    binding.ivStatusBg.setImageResource(R.mipmap.lov_bg)
                }
                pileDataBean.status == 400 -> {
                    binding.lvAnima.setAnimation("error.json")
                    binding.lvAnima.setSpeed(0.1f)
                    binding.lvAnima.playAnimation()
                    binding.ivStatusBg.setImageResource(R.mipmap.lov_bg_error)
                }
                else -> {
                    binding.lvAnima.setAnimation("standby.json")
                    binding.lvAnima.setSpeed(0.1f)
                    binding.lvAnima.playAnimation()
                    binding.ivStatusBg.setImageResource(R.mipmap.lov_bg)
                }
            }
        }
        // Status 9 falls into the else branch here and is handled again by the reservation check
        // below.
        when (pileDataBean.status) {
            4, 5 -> {  // 充电中/充电完成
                binding.tvCenterStatus.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.ic_charging, 0, 0)
                binding.tvCenterStatus.setTextColor(Color.parseColor("#1AFAF3"))
                binding.tvTime.text = pileDataBean.chargingTime
                binding.tvChargingPower.text = pileDataBean.chargingPower
                binding.tvCharge.text = "停止充电"
                binding.tvCharge.isEnabled = true
            }
            400 -> {  // 故障
                binding.tvCenterStatus.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.ic_error, 0, 0)
                binding.tvCenterStatus.text = "故障"
                binding.tvCenterStatus.setTextColor(this.resources.getColor(R.color.errorColor))
                binding.ivStatusBg.setImageResource(R.mipmap.lov_bg_error)
                binding.tvCharge.text = "开始充电"
                binding.tvCharge.isEnabled = false
            }
            else -> {  // 待机/其他状态
                binding.tvCenterStatus.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.ic_standby, 0, 0)
                binding.tvCenterStatus.setTextColor(Color.parseColor("#1AFAF3"))
                binding.tvTime.text = "--"
                binding.tvChargingPower.text = "--"
                binding.tvCharge.text = "开始充电"
                binding.tvCharge.isEnabled = true
            }
        }
        // Overwrites any text set above, including the fault text, with the name the pile reports.
        binding.tvCenterStatus.text = pileDataBean.statusCodeName
        // isChecked here still holds the previous reply's chargeOn or the user's last tap, because
        // the switch is only updated a few lines further down.
        if (pileDataBean.status == 9 || binding.swReserve.isChecked){    //预约充电状态、预约开启
            if (pileDataBean.status != 4 && pileDataBean.status != 5 ) {    //排除充电中和充电完成，其他都显示预约充电
                binding.tvCharge.text = "开始充电"
                binding.tvCharge.isEnabled = true
            }
        }
        binding.tvVoltage.text = pileDataBean.voltage.toString()
        binding.tvCurrent.text = pileDataBean.current.toString()

        // Keeps the switch in step with the pile on every reply, overriding any local toggle.
        binding.swReserve.isChecked = pileDataBean.chargeOn

        // Reads the type from the current functionBean, which can be the version entry, unlike
        // refreshFunctionUI.
        if (functionBean?.chargingPileType  == "PORTABLE" ) {
            if (binding.swReserve.isChecked){
                // An empty end time shows the fill-up label instead, e.g. "08:00-" followed by
                // that label.
                binding.tvReserve.text = pileDataBean.startTime + "-" +(if (pileDataBean.endTime.isNotEmpty()) pileDataBean.endTime else "充满")
            } else {
                binding.tvReserve.text = "倒计时充电"
            }
            if (pileDataBean.chargeOn) {   //开启
                binding.ivPlan.setImageResource(R.mipmap.ic_plan_check)
                binding.clPlan.setBackgroundResource(R.drawable.selected_bg)
                binding.tvReserveTip.text = if (pileDataBean.weeks.isNotEmpty())  "每天" else  "仅一次"
            } else {
                binding.tvReserveTip.text = "请设置预约充电倒计时"
                binding.tvReserveTip.setTextColor(resources.getColor(R.color.textColor))
                binding.clPlan.setBackgroundResource(R.drawable.bg_color_10)
                binding.ivPlan.setImageResource(R.mipmap.ic_plan)
            }
        } else {
            // Non-portable piles always show the time range, whether or not the reservation is on.
            binding.tvReserve.text = pileDataBean.startTime + "-" +(if (pileDataBean.endTime.isNotEmpty()) pileDataBean.endTime else "充满")
            if (pileDataBean.chargeOn) {   //开启
                binding.ivPlan.setImageResource(R.mipmap.ic_plan_check)
                binding.clPlan.setBackgroundResource(R.drawable.selected_bg)
                binding.tvReserveTip.text = if (pileDataBean.weeks.isNotEmpty())  "每天" else  "仅一次"
            } else {
                binding.tvReserveTip.text = "点击设置预约时间"
                binding.tvReserveTip.setTextColor(resources.getColor(R.color.secondColor))
                binding.clPlan.setBackgroundResource(R.drawable.bg_color_10)
                binding.ivPlan.setImageResource(R.mipmap.ic_plan)
            }
        }

        /** 即插即充 */
        binding.tvPnp.setCompoundDrawablesWithIntrinsicBounds(if (pileDataBean.plugOn) R.mipmap.ic_pnp else R.mipmap.ic_pnp_uncheck, 0, 0, 0)
        binding.tvPnp.setBackgroundResource(if (pileDataBean.plugOn) R.drawable.selected_bg else R.drawable.bg_color_10)
        // Applied after the reservation override, so an active plug-and-charge disables the button
        // in every status.
        if (pileDataBean.plugOn){
            binding.tvCharge.text = "即插即充开启中"
            binding.tvCharge.isEnabled = false
        }
        /** 感应充**/
        binding.tvInductive.setCompoundDrawablesWithIntrinsicBounds(if (pileDataBean.noSense) R.mipmap.ic_inductive_check else R.mipmap.ic_inductive, 0, 0, 0)
        binding.tvInductive.setBackgroundResource(if (pileDataBean.noSense) R.drawable.selected_bg else R.drawable.bg_color_10)
        // Re-enables the button for any status except 5, undoing the plug-and-charge block when
        // both are on.
        if (pileDataBean.noSense  && pileDataBean.status != 5){
            binding.tvCharge.text = "开始充电"
            binding.tvCharge.isEnabled = true
        }
        showPortable()
    }
    /**
     * Stores the value in mMaxCurrent and colours everything from index 4 on. Example: 16 gives a
     * nine-character text, so the span covers the space and "16A".
     */
    fun showMemoryCurrent(memoryCurrent:Int) {
        mMaxCurrent = memoryCurrent
        val text = "最大电流 ${memoryCurrent}A"
        val spannable = SpannableString(text)
        spannable.setSpan( ForegroundColorSpan(this.resources.getColor(R.color.errorColor)),4,spannable.length, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)

        binding.tvMaxCurrent.text = spannable
    }

    /**
     * Only for PORTABLE piles; the tags and temperature rows are never hidden again here if the
     * type changes.
     */
    private fun showPortable() {
        val portable = functionBean?.chargingPileType  == "PORTABLE"
        if (portable) {   //便携式的
            binding.tvConversion.visibility = if ((mPileDataBean?.converterStatus ?: 0) == 1)  View.VISIBLE else View.GONE
            // 0状态为脱桩，1为下桩
            Utils.setViewShape(binding.tvConversion, ConvertUtils.dp2px(10f).toFloat(), this.resources.getColor(R.color._0BBAB4))
            binding.tvTouchdown.visibility = View.VISIBLE
            Utils.setViewShape(binding.tvTouchdown, ConvertUtils.dp2px(10f).toFloat(),  this.resources.getColor(
                    if ((mPileDataBean?.groundStatus ?: 0) == 1) R.color._B49F8C  else R.color._E55858 ))

            binding.llTemperatureContainer.visibility = View.VISIBLE
            // Typed Any so a missing reading prints "--" in place of a number.
            val pileTemperature:Any = mPileDataBean?.pileTemperature ?: "--"
            val plugTemperature:Any = mPileDataBean?.plugTemperature ?: "--"
            val pileContent = "桩体温度 ${pileTemperature}℃"
            val spannable1 = SpannableString(pileContent)
            // Index 5 skips the four-character label and its space, so for 36 only "36℃" is
            // coloured.
            spannable1.setSpan( ForegroundColorSpan(this.resources.getColor(R.color._0BBAB4)),5,pileContent.length, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding.tvPileTemperature.text = spannable1

            val plugContent = "插头温度 ${plugTemperature}℃"
            val spannable2 = SpannableString(plugContent)
            spannable2.setSpan( ForegroundColorSpan(this.resources.getColor(R.color.errorColor)),5,plugContent.length, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding.tvPlugTemperature.text = spannable2
        }
    }

    /**
     * Shows the waiting dialog of type 4 and starts the card-swipe countdown.
     */
    fun showSwipeCodeDialog() {
        // 软引用持有刷卡等待倒计时
        mCountDownTimer = SoftReference<CountDownTimer>(LocalDetailSwipeCodeTimer()).get()
        BleDialog.showProgressDialog(this, 4)
        mCountDownTimer!!.start()
    }

    /**
     * Most click work is handed to listener classes built with this activity; inductive charging
     * and plug-and-charge are checked here first.
     */
    override fun initEvent() {
        binding.ivNav.setOnNoMultiClick {
            onMultiClick(BackClickListener(this@LocalDetailActivity))
        }
        binding.tvBleStatus.setOnNoMultiClick {
            onMultiClick(ConnectClickListener(this@LocalDetailActivity))
        }

        binding.swReserve.setOnNoMultiClick {    //预约
            onMultiClick(ReserveSwitchClickListener(this@LocalDetailActivity))
        }
        binding.clPlan.setOnNoMultiClick {
            onMultiClick(ReserveTimeClickListener(this@LocalDetailActivity))
        }
        binding.tvCharge.setOnNoMultiClick {
            onMultiClick(ChargeToggleClickListener(this@LocalDetailActivity))
        }


        binding.tvInductive.setOnNoMultiClick {    //感应充电
            onMultiClick {
                // Allowed only while the reported status name equals the standby name; a null bean
                // also fails this check.
                if(mPileDataBean?.statusCodeName != "待机"){
                    LogUtil.toastError("请先拔枪后再设置蓝牙无卡！")
                    return@onMultiClick
                }
                // Result code 127 is handled in onActivityResult with type 0, and the current
                // state is passed so the screen can preselect it.
                startActivityForResult(Intent(this@LocalDetailActivity, DeviceConfigActivity::class.java).putExtra("type",0).putExtra("OnOff",mPileDataBean?.noSense), 127)
            }
        }
        binding.tvPnp.setOnNoMultiClick {     //即插即充
            onMultiClick {
                if(mPileDataBean?.statusCodeName != "待机"){
                    LogUtil.toastError("请先拔枪后再设置即插即充！")
                    return@onMultiClick
                }
                startActivityForResult(Intent(this@LocalDetailActivity, DeviceConfigActivity::class.java).putExtra("type",1).putExtra("OnOff",mPileDataBean?.plugOn), 127)
            }
        }
        binding.tvMoreSetting.setOnNoMultiClick {
            onMultiClick {
                showMoreDialog()
            }
        }
        // Lifecycle-bound observer, so volume values posted elsewhere reach the pile only while
        // this screen is alive.
        LiveEventBus.get("volume", Int::class.java).observe(this) {
            BleUtils.write0047Volume(it, mConnectedDevice)
        }
        // Runs syncPileIdentity and refreshFunctionUI but not updateFunctionByVersion, so
        // afterwards functionBean is the material-level match.
        LiveEventBus.get("functionUpdated", Boolean::class.java).observe(this) { hit ->
            if (hit) {
                syncPileIdentity()
                refreshFunctionUI()
            }
        }
    }

    /**
     * The first access inflates dialogBinding, so the lateinit binding exists only after the
     * dialog has been touched.
     */
    private val mPileSetDialog: MaterialDialog by lazy {
        dialogBinding = DialogBlePileMoreSettingBinding.inflate(LayoutInflater.from(this))
        MaterialDialog(this, BottomSheet(LayoutMode.WRAP_CONTENT)).customView(view = dialogBinding.root)
    }

    /**
     * Visibility is set inside show each time, so it follows the current functionBean. The click
     * listeners are replaced on every call.
     */
    fun showMoreDialog(){
        mPileSetDialog.show(){
            dialogBinding.icCurrentSetting.visibility = if (functionBean?.hasCurrentAdjustable == 1) View.VISIBLE else View.GONE
            // A null bean defaults to 2, which hides the display-skin entry just like an explicit
            // 2.
            dialogBinding.icDeviceSkin.visibility = if ((functionBean?.isScreen ?: 2) != 2) View.VISIBLE else View.GONE
            dialogBinding.icCompatibleSetting.visibility = if ((functionBean?.hasNationalStandardCompatibility ?: 0) != 0) View.VISIBLE else  View.GONE
            // Shown only for methods outside 0..1, e.g. 2; 0, 1 and null hide it.
            dialogBinding.tvPileUpdate.visibility = if ((functionBean?.upgradeMethod ?: 0) !in 0..1) View.VISIBLE else  View.GONE
            dialogBinding.tvAudio.visibility = if (functionBean?.audioType == "02") View.VISIBLE else  View.GONE
        }
        dialogBinding.tvAudio.setOnNoMultiClick {
            onMultiClick(VolumeClickAction(this@LocalDetailActivity))
        }
        dialogBinding.tvPileUpdate.setOnNoMultiClick {
            onMultiClick {
                BleUpdateMethodDialog.Builder(this@LocalDetailActivity).setBleBean(BleUpdateBean().apply {
                    deviceName=mDeviceName
                    this.connectedDevice=mConnectedDevice
                    this.softVersion=firmwareVersion
                    pileId=pileCode
                    this.functionBean=this@LocalDetailActivity.functionBean
                }).create().show()
            }
        }
        dialogBinding.tvScancodeShare.setOnNoMultiClick {
            onMultiClick(LocalDetailShareClick(this@LocalDetailActivity))
        }
        dialogBinding.icDeviceSkin.setOnNoMultiClick {
            onMultiClick(LocalDetailPileDisplayClick(this@LocalDetailActivity))
        }
        dialogBinding.icCompatibleSetting.setOnNoMultiClick {
            onMultiClick(LocalDetailCompatibleClick(this@LocalDetailActivity))
        }
        dialogBinding.icCurrentSetting.setOnNoMultiClick {
            //最大电流设置
            onMultiClick(CurrentSetClickAction(this@LocalDetailActivity))
        }
    }

    /**
     * Resumes the polling writes; the timer itself was never stopped.
     */
    override fun onResume() {
        super.onResume()
        request = true
    }
    var mMaxCurrent: Int = 0
    /**
     * Stops the polling writes while the screen is hidden, but the timer keeps running until
     * cancelTimerTask.
     */
    override fun onStop() {
        super.onStop()
        // Touching the lazy property here creates the dialog even if it was never opened.
        mPileSetDialog.dismiss()
        request = false
    }

    /**
     * Calls super first, then stops polling when the user leaves with the back key.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        cancelTimerTask()
    }

    /**
     * Stops polling for every other way the activity ends; cancelling twice is harmless because
     * the fields are null-checked.
     */
    override fun onDestroy() {
        super.onDestroy()
        cancelTimerTask()
    }
    /**
     * Each request code maps to one Bluetooth write. The callback is re-registered before any of
     * them so the pile's answers reach this screen.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The setting screens (CompatibleSetActivity, PileDisplayScreenActivity) take the notify
        // callback over; the pile's replies come back here again.
        BleUtils.reSetCallBack(myNotifyCallBack)
        // 127 comes from DeviceConfigActivity; type 0 is the no-card switch and anything else is
        // plug-and-charge.
        if (requestCode == 127 && resultCode == RESULT_OK && data != null){  // 电桩配置-无卡/即插即充
            if (mConnectedDevice == null){
                LogUtil.toastWarning("设备已断开连接")
                return
            }
            val type = data.getIntExtra("type", 0)
            val isOnOff = data.getBooleanExtra("OnOff", false)

            if (type == 0){  //关联卡片
                if (mPileDataBean?.statusCodeName != "待机"){
                    LogUtil.toastError("请先拔枪后再设置蓝牙无卡！")
                    return
                }
                // Nothing is sent when the requested state already matches the last reply, so no
                // progress dialog appears.
                if (mPileDataBean?.noSense == isOnOff) return
                ProgressDialogUtil.showProgressDialog(this)
                BleUtils.write0041(isOnOff,mConnectedDevice)
            } else{   //即插即充
                if (mPileDataBean?.statusCodeName != "待机"){
                    LogUtil.toastError("请先拔枪后再设置即插即充！")
                    return
                }
                if (mPileDataBean?.plugOn == isOnOff) return
                ProgressDialogUtil.showProgressDialog(this)
                BleUtils.write0047(isOnOff, mConnectedDevice)

            }

        }
        // 122 carries either a cancellation or a new schedule from the reservation screen.
        if (requestCode == 122 && resultCode == RESULT_OK && data != null){  // 直流预约充电
            val isCancelBooking = data.getBooleanExtra("isCancelBooking", false)  //是否是取消预约的
            if (isCancelBooking) {   // 直流桩 取消预约
                // Cancels by replaying the switch tap, so ReserveSwitchClickListener decides what
                // gets sent.
                binding.swReserve.performClick()
            } else {
                setTimeData(data)
            }
        }

        // 123 writes the returned volume; a missing extra defaults to 1.
        if (requestCode == 123 && resultCode == RESULT_OK && data != null){ // 音量
            val volume = data.getIntExtra("volume", 1)
            BleUtils.write0047Volume( data.getIntExtra("volume", 1), mConnectedDevice)
        }
        // 130 writes screen settings according to isScreen: 1 sends the screen mode and, unless
        // the mode is 2, the UI mode 2000 ms later; 3 sends only the screen mode; 4 only the UI
        // mode; 2 or null send nothing.
        if (requestCode == 130 && resultCode == RESULT_OK && data != null){ // DEVICE_SKIN
            val uiModeRequestCode = data.getIntExtra("uiMode", 0)
            val isShowModeRequestCode = data.getIntExtra("isShowMode", 0)
            when (functionBean?.isScreen) {
                1 -> {   //息屏显示
                    val isScreenMsg = MsgUtil.setScreenModeMsg(isShowModeRequestCode)
                    BleUtils.write0047New("1.2.34","0023",isScreenMsg, mConnectedDevice)
                    if( isShowModeRequestCode == 2) return
                    binding.tvBleStatus.postDelayed({
                        val uiMode = MsgUtil.setUiModeMsg(uiModeRequestCode)
                        BleUtils.write0047New("1.2.32","0023",uiMode, mConnectedDevice)
                    } ,2000)
                }
                2 -> {}
                3 -> {// 息屏显示
                    val isScreenMsg = MsgUtil.setScreenModeMsg(isShowModeRequestCode)
                    BleUtils.write0047New("1.2.34","0023",isScreenMsg, mConnectedDevice)
                }
                4 -> {   // UI显示
                    val uiMode = MsgUtil.setUiModeMsg(uiModeRequestCode)
                    BleUtils.write0047New("1.2.32","0023",uiMode, mConnectedDevice)
                }
            }



        }
        // 131 sends the chosen current mode and updates the label and mMaxCurrent at once, without
        // waiting for the pile to confirm.
        if (requestCode == 131 && resultCode == RESULT_OK && data != null){ //最大电流
            val memoryCurrent = data.getIntExtra("currentMode", 0)

            val msg =MsgUtil.setCurrentModeMsg(memoryCurrent)
            BleUtils.write0047New("1.2.34","0024",msg, mConnectedDevice)
            showMemoryCurrent(memoryCurrent)
        }
    }
    /**
     * Turns the reservation screen's result into a start time and either an end time or a
     * duration. Single charges are sent as epoch seconds; daily charges as "HHmm" strings plus a
     * weekday mask.
     */
    private fun setTimeData(data:Intent) {
        val full = data.getBooleanExtra("full", true)
        val immediate = data.getBooleanExtra("immediate", true)
        var startTime = data.getStringExtra("startTime") ?: "00:00"
        val endTime = data.getStringExtra("endTime")?:"00:00"

        val single = data.getBooleanExtra("single", false)
        // When immediate, the start becomes now plus three minutes in HH:mm, e.g. 14:58:30 gives
        // "15:01", taken from the time part of the default formatted date.
        if (immediate) { //即时充电
            // 加三分钟，否则会延迟
            startTime = TimeUtils.millis2String(TimeUtils.getMillis(System.currentTimeMillis(), 3, 60 * 1000)).split(" ")[1].split(":").let{"${it[0]}:${it[1]}" }
        }
        // Builds today's date with the chosen time; a start that is not after now moves to the
        // next day.
        if (single) { // 单次充电
            val param = startTime + ":00"
            val startTimeMillis = System.currentTimeMillis()
            val arrayList = TimeUtils.millis2String(startTimeMillis).split(" ")
            var millis = TimeUtils.string2Millis(arrayList[0] + " " + param)
            if (millis <= startTimeMillis) {
                millis = TimeUtils.getMillis(millis, 1, 24 * 3600 * 1000)
            }
            // A full charge sends 0 as the end.
            if (full) { //仅一次 标准充满
                BleUtils.write0035((millis / 1000).toInt() , 0, mConnectedDevice)
            } else {
                val param2 = endTime + ":00"
                var millis2 = TimeUtils.string2Millis(arrayList[0] + " " + param2)
                val startTimeMillis1 = TimeUtils.string2Millis(arrayList[0] + " " + param)
                // The end moves a day whenever today's start had already passed, and once more if
                // it still falls at or before the start. Example at 22:00 with 21:00–06:00: the
                // start becomes tomorrow 21:00, and the end first becomes tomorrow 06:00 and then
                // the day after at 06:00, nine hours later.
                if (startTimeMillis1 <= startTimeMillis) {
                    millis2 = TimeUtils.getMillis(millis2, 1, 24 * 3600 * 1000)
                }
                if (millis2 <= millis) {
                    millis2 = TimeUtils.getMillis(millis2, 1, 24 * 3600 * 1000)
                }
                BleUtils.write0035((millis / 1000).toInt(), (millis2 / 1000).toInt(), mConnectedDevice)
            }
        } else { // 每天
            // "07:30" becomes "0730"; the full case sends "0000" as the duration.
            var list = startTime.split(":")
            val time = list[0] + list[1]
            Log.e("dbg:::startTime", time)
            // The binary text parses to 127, and toHexString gives "7f".
            val weeks = "01111111".toInt(2)
            val oneHex = Integer.toHexString(weeks)
            if (full) { //标准充满
                BleUtils.write0035New(time,"0000",oneHex,mConnectedDevice)
            } else { // 处理一下 时间差
                val AppointmentTime = TimeUtils.millis2String(System.currentTimeMillis())
                val arrayList = AppointmentTime.split(" ")
                val now = TimeUtils.string2Millis(arrayList[0] + " " + startTime + ":00")
                var end = TimeUtils.string2Millis(arrayList[0] + " " + endTime + ":00")
                // An end at or before the start moves a day, so equal times give a full 24 hours.
                if ((end <= now)) {
                    end = TimeUtils.getMillis(end, 1, 24 * 3600 * 1000)
                }
                val howLong = end - now
                // beforeMin holds whole hours and afterMin the remaining minutes, both
                // zero-padded: 22:30 to 06:15 is 7 h 45 min, giving "0745".
                val beforeMin = howLong / (60 * 60 * 1000)
                val afterMin = (howLong - beforeMin * (60 * 60 * 1000)) / (60 * 1000)
                val stringBuilder = StringBuilder().apply {
                    if (beforeMin < 10) append("0")
                    append(beforeMin)
                    if (afterMin < 10) append("0")
                    append(afterMin)
                }
                val targetTime = stringBuilder.toString()
                BleUtils.write0035New(time, targetTime, oneHex, mConnectedDevice)
            }

        }
    }
}
