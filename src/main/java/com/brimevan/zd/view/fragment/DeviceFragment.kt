/*
 * Shows one charging pile's live state and turns the user's taps into pile commands. The pile code
 * comes from setPileCode, which also restarts a polling timer and reloads the locally stored
 * Bluetooth binding list. Each poll asks DeviceViewModel for the pile detail. The pileDetail
 * observer stores the result in mChargeDetail, pops any promotional dialogs and calls setData,
 * which redraws every view. setData also writes the charge button's text, and charge, plan, pnp
 * and inductive later read that text as the charging state. Those actions check mChargeDetail and
 * then either call the view model or open a settings screen whose result comes back through
 * onActivityResult. A separate path scans for the bound pile over BLE and connects to it when that
 * mode is on.
 */
package com.brimevan.zd.view.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity.RESULT_OK
import android.bluetooth.BluetoothGattCharacteristic
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.net.toUri
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewpager2.adapter.FragmentStateAdapter
import cn.com.heaton.blelibrary.ble.Ble
import cn.com.heaton.blelibrary.ble.callback.BleConnectCallback
import cn.com.heaton.blelibrary.ble.callback.BleNotifyCallback
import cn.com.heaton.blelibrary.ble.callback.BleScanCallback
import cn.com.heaton.blelibrary.ble.model.BleDevice
import cn.com.heaton.blelibrary.ble.zdutils.MsgUtil
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.bottomsheets.setPeekHeight
import com.afollestad.materialdialogs.customview.customView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.SpanUtils
import com.brimevan.zd.R
import com.brimevan.zd.base.BaseFragment
import com.brimevan.zd.base.MyApplication
import com.brimevan.zd.databinding.DialogPileMoreSettingBinding
import com.brimevan.zd.databinding.DialogTipsBinding
import com.brimevan.zd.databinding.DialogTipsWaitPromiseBinding
import com.brimevan.zd.databinding.DialogZhifuProtocolBinding
import com.brimevan.zd.databinding.FragmentDeviceNewBinding
import com.brimevan.zd.model.AnnouncementBean
import com.brimevan.zd.model.ChargeDetail
import com.brimevan.zd.model.LocalPileBean
import com.brimevan.zd.model.PaymentResult
import com.brimevan.zd.model.PromiseInfoBean
import com.brimevan.zd.utils.AppUtils
import com.brimevan.zd.utils.LogUtil
import com.brimevan.zd.utils.MMKVUtil
import com.brimevan.zd.utils.ScreenUtil
import com.brimevan.zd.utils.Utils
import com.brimevan.zd.utils.setOnNoMultiClick
import com.brimevan.zd.utils.showToast
import com.brimevan.zd.view.activity.ChargePlanActivity
import com.brimevan.zd.utils.Go2H5Util
import com.brimevan.zd.view.activity.DeviceConfigActivity
import com.brimevan.zd.view.activity.DeviceDetailActivity
import com.brimevan.zd.view.activity.MainActivity
import com.brimevan.zd.view.widget.AiTrace
import com.brimevan.zd.view.widget.CommonDialog
import com.brimevan.zd.view.widget.ProgressDialogUtil
import com.brimevan.zd.view.widget.TipDialog
import com.brimevan.zd.viewmodel.DeviceViewModel
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.umeng.analytics.MobclickAgent
import java.lang.ref.WeakReference
import java.util.Timer
import java.util.TimerTask
import kotlin.text.replace
import org.koin.android.ext.android.inject


/**
 * Overrides the BaseFragment hooks getView, initUI, initEvent and initViewModel, and keeps all
 * per-pile state in fields that setPileCode resets whenever the pile code changes.
 */
class DeviceFragment : BaseFragment() {

    companion object {
        /**
         * Takes no arguments. The pile code is supplied later through setPileCode, called from
         * initEvent or by the host activity.
         */
        fun newInstance(): DeviceFragment {
            return DeviceFragment()
        }
    }

    /**
     * Set in getView and cleared in onDestroy. Reading binding after onDestroy throws, because of
     * the non-null assertion below.
     */
    private var _binding: FragmentDeviceNewBinding? = null

    internal val binding get() = _binding!!

    /**
     * Latest value from aiCheckOpenResult. It is one of the three conditions tryReportFabExpose
     * checks before it reports.
     */
    private var aiOpen: Boolean = false

    /**
     * Resolved lazily through Koin on first access. Every observer in initViewModel and every
     * request in this class go through this single instance.
     */
    internal val mModel: DeviceViewModel by inject()

    /**
     * An empty code means no pile is selected. initEvent and onResume skip the detail request in
     * that case.
     */
    var mPileCode: String = ""
    /**
     * Recomputed in setData from chargeNow and chargeTypeCode, and only used there to build the
     * plan time label.
     */
    private var immediate: Boolean = true
    private var full: Boolean = true

    /**
     * Piles bound over Bluetooth on this device, loaded from MMKV key KEY_BLE_BIND in setPileCode.
     * Entries are matched to the current pile by comparing deviceName with pileMacId.
     */
    private val localPileBean = ArrayList<LocalPileBean>()


    /**
     * Holds the dialog built by showShareDialog.
     */
    var commonDialog: CommonDialog? = null
    private var couponDialog: CommonDialog? = null
    private var redBigDialog: CommonDialog? = null
    /**
     * Shared by showTipChargeError and showWaitPromise. showWaitPromise checks isShowing on it, so
     * while either dialog is open a second reminder is not stacked.
     */
    var chargeTipDialog: CommonDialog? = null
    private var mayiRedBigDialog: CommonDialog? = null
    /**
     * Set once by showTipDialogError. This class never clears it, so that dialog can be created
     * only once per fragment instance.
     */
    var errorDialog: CommonDialog? = null

    /**
     * Only cancelled and cleared in cancelLogTimer within this class.
     */
    var mLogTimer: Timer? = null
    /**
     * Polling timer created by excuTimeTask and cancelled in onDestroy through cancelTimerTask.
     */
    private var mTimer: Timer? = null
    private var mTimerTask: TimerTask? = null

    var mLogTask: TimerTask? = null

    /**
     * Latest pile detail from the pileDetail observer. It is null until the first response
     * arrives, and charge, plan, pnp and inductive all return early while it is null.
     */
    var mChargeDetail: ChargeDetail? = null

    /**
     * Set by startScan when a device with the wanted name is already connected, which skips a new
     * scan.
     */
    var mConnectedDevice: BleDevice? = null

    /**
     * True between onStop and the next onResume. Timer ticks keep firing while it is set, but
     * getDetail returns without a request.
     */
    private var mStop: Boolean = false

    /**
     * Set when onLeScan sees the wanted name. The scan's onStop reads it to decide whether to show
     * the failure dialog, then resets it.
     */
    private var findDevice: Boolean = false
    /**
     * Makes the AI exposure point report at most once per resume. onPause clears it.
     */
    private var hasReportedFabExpose: Boolean = false
    /**
     * One-shot gate for localScan. setPileCode sets it when a stored binding list exists.
     * localScan, a successful connected-device match and the end of a scan all clear it.
     */
    var mLocalFlag: Boolean = false
    /**
     * The on/off value returned by DeviceConfigActivity. onSwitchResult reads it to choose between
     * the scan prompt and a plain toast.
     */
    private var onOff: Boolean = false

    /**
     * Inflated anew on each showMoreDialog call. setViewPager reads it, so it must not run before
     * showMoreDialog has assigned it.
     */
    private lateinit var dialogBinding: DialogPileMoreSettingBinding


    val mBle: Ble<BleDevice> = Ble.getInstance()
    /**
     * Becomes false only when chargerBindInfoShareAuth emits true. Null and false both leave it
     * true.
     */
    var isShowShare: Boolean = true
    /**
     * Lets the withhold reminder show once per pile. setPileCode resets it to true, and the
     * withhold observer clears it after showing the dialog.
     */
    var isShowPromise: Boolean = true
    /**
     * Reset to true for each new pile. The withhold observer clears it on an empty record list,
     * which stops later detail polls from requesting that record again.
     */
    private var isPileOwner: Boolean = true
    /**
     * Index of the announcement currently on screen, updated by the switch listener. It stays -1
     * until the first switch.
     */
    var mPosition: Int = -1
    /**
     * Copied from the withhold record. showMoreDialog shows the contract entry only when it is
     * "N".
     */
    private var holdAgreement: String = "Y"
    /**
     * Cleared at the first name match in onLeScan, so later scan hits for the same name do not
     * start a second connect.
     */
    private var mCanScan: Boolean = true
    var mCanSend: Boolean = true
    var announcementData: List<AnnouncementBean>? = null

    private val myNotifyCallBack by lazy {
        object : BleNotifyCallback<BleDevice>() {
            override fun onChanged(device: BleDevice?, characteristic: BluetoothGattCharacteristic?) {
            }
        }
    }

    /**
     * Cancels and nulls the log timer and its task, so a repeated call does nothing.
     */
    fun cancelLogTimer() {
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
     * Called from onDestroy. Cancelling the Timer ends its thread, so no further getDetail calls
     * happen after this.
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
     * 充电/停止充电
     */
    fun charge() {
        // Checks run in a fixed order. A fault (code 15) only warns and the command is still sent,
        // while offline (22) and gun not connected (14 or 21) stop it.
        if (mChargeDetail == null) return
        if (mChargeDetail?.startStopChargingPermissions == "N") {
            LogUtil.toastError("无启停充电权限！")
            return
        }
        if (mChargeDetail?.pileStatusDetailCode == "15") {
            LogUtil.toastWarning("桩故障中")
        }
        //离线桩无法充电
        if (mChargeDetail?.pileStatusDetailCode == "22") {
            LogUtil.toastWarning("桩已离线")
            return
        }
        if (mChargeDetail?.pileStatusDetailCode == "14" || mChargeDetail?.pileStatusDetailCode == "21") {
            LogUtil.toastWarning("枪未连接")
            return
        }
        // In plug-and-play mode the pile starts and stops with the gun itself, so this method only
        // shows a hint whose wording depends on the button text.
        if (mChargeDetail?.plugAndPlay == "Y") {
            if (binding.tvCharge.text == "开始充电")
                LogUtil.toastWarning("即插即充模式，请插枪开始充电")
            else
                LogUtil.toastWarning("即插即充模式，请拔枪停止充电")
            return
        }
        // The button text set by setData decides the command. With status "11", setData writes
        // "停止充电", so this branch is skipped and charge(mPileCode, 1) is sent. With "12" the text
        // is "开始充电" and 0 is sent.
        if (binding.tvCharge.text == "开始充电") {
            ProgressDialogUtil.showProgressDialog(activity as MainActivity, "开启充电中...")
            mModel.charge(mPileCode, 0)
        } else {
            ProgressDialogUtil.showProgressDialog(activity as MainActivity, "关闭充电中...")
            mModel.charge(mPileCode, 1)
        }
    }

    /**
     * Cancels any earlier timer and task first, so repeated calls from setPileCode and initEvent
     * leave only one schedule. The first tick comes after 1000 ms and then one every 10000 ms.
     * run() executes on the Timer's own thread, not the main thread.
     */
    private fun excuTimeTask() {
        LogUtil.e("sfy:::excuTimeTask")
        mTimer?.cancel()
        mTimer = Timer()
        if (null != mTimerTask) {
            mTimerTask!!.cancel()
        }
        mTimerTask = object : TimerTask() {
            override fun run() {
                getDetail()
            }
        }
        mTimer!!.schedule(mTimerTask, 1000, 10000)
    }

    /**
     * Skips the request while the fragment is stopped or hidden. The detail itself arrives through
     * the pileDetail LiveData, and the lambda only asks MainActivity to refresh its pile list.
     */
    private fun getDetail() {
        if (mStop) {
            return
        }
        if (isHidden) {
            return
        }
        mModel.getPileDetail(mPileCode) {
            refresh()
        }
    }

    /**
     * orderNo is taken from the latest detail and is passed as null when no detail has loaded yet.
     */
    private fun go2Detail() {
        val intent = Intent(context, DeviceDetailActivity::class.java)
        intent.putExtra("pileCode", mPileCode)
        intent.putExtra("orderNo", mChargeDetail?.orderNo)
        startActivity(intent)
    }

    /**
     * Validates in order: the pile supports Bluetooth pairing, the user has the permission, no
     * reservation is on, the pile is not offline, plug-and-play is off and nothing is charging. A
     * fault only warns. It then requires a stored binding for this pile before opening
     * DeviceConfigActivity as type 0 with request code 121.
     */
    fun inductive() {
        if (mChargeDetail == null) return
        if (mChargeDetail?.bluetoothPairFlag=="N") {
            LogUtil.toastError("该桩无法使用此功能！")
            return
        }
        if (mChargeDetail?.inductiveChargingPermissions == "N") {
            LogUtil.toastError("无设置蓝牙无卡权限！")
            return
        }
        if (mChargeDetail?.onOff == "ON") {
            LogUtil.toastWarning("预约充电中")
            return
        }
        if (mChargeDetail?.pileStatusDetailCode == "15") {
            LogUtil.toastWarning("桩故障中")
        }
        //离线桩无法设置
        if (mChargeDetail?.pileStatusDetailCode == "22") {
            LogUtil.toastWarning("桩已离线")
            return
        }
        if (mChargeDetail?.plugAndPlay == "Y") {
            LogUtil.toastWarning("即插即充开启中")
            return
        }
        if (binding.tvCharge.text == "停止充电") {
            LogUtil.toastWarning("充电中无法设置蓝牙无卡")
            return
        }
        //是否有绑定过该蓝牙
        var pilteType = false
        // The loop does not break, so when several stored entries share the same name, the last
        // one's bindBle decides.
        for (bean in localPileBean) {
            if (bean.deviceName == mChargeDetail?.pileMacId) {
                pilteType = bean.bindBle
            }
        }
        if (!pilteType) {
            LogUtil.toastWarning("蓝牙无卡需先绑定蓝牙")
            return
        }

        // Passes the current nonCharging state as "OnOff". onActivityResult compares the returned
        // value with it and skips the request when nothing changed.
        val intent = Intent(context, DeviceConfigActivity::class.java)
        intent.putExtra("type", 0)
        intent.putExtra("OnOff", mChargeDetail?.nonCharging == "Y")
        startActivityForResult(intent, 121)
    }

    // Observer callbacks registered in initViewModel()

    private fun onAiOpenChanged(open: Boolean) {
        // Retries the report here because the fragment may already be resumed when this value
        // arrives, and onResume will not run again to report it.
        aiOpen = open
        AiTrace.log(context, "Dev::obs aiOpen=$open resumed=$isResumed")
        tryReportFabExpose()
    }

    private fun onPaymentResult(result: PaymentResult?) {
        // Does nothing for a null result or an empty aliBody. Otherwise it shows a progress dialog
        // and hands the body to Utils.askAliPayRequest.
        if (result != null && result.aliBody.isNotEmpty()) {
            ProgressDialogUtil.showProgressDialog(activity as MainActivity, "支付宝支付")
            Utils.askAliPayRequest(result.aliBody, requireActivity())
        }
    }

    private fun onChargeResult(result: Boolean?) {
        ProgressDialogUtil.dismiss()
        LogUtil.toastSuccess("成功")
    }

    private fun onSwitchResult(result: Boolean) {
        // The detail is re-requested whatever the outcome. A success while switching on opens
        // TipDialog type 4 with DeviceFragmentLocalScanSure, a success while switching off shows a
        // toast, and a failure shows nothing more.
        ProgressDialogUtil.dismiss()
        getDetail()
        if (result and onOff) {
            TipDialog.showDialog(activity as AppCompatActivity, 4, DeviceFragmentLocalScanSure(this))
        } else if (result) {
            LogUtil.toastSuccess("设置成功")
        }
    }

    //解绑蓝牙成功
    private fun onUnbindBleResult(result: Boolean?) {
        // Runs on any emission, and the Boolean is not read. Every stored entry for this pile's
        // MAC is dropped and the list is saved back to KEY_BLE_BIND, so a later setPileCode reload
        // no longer sees the binding.
        localPileBean.removeAll { bean -> bean.deviceName == mChargeDetail?.pileMacId }
        MMKVUtil.encode("KEY_BLE_BIND", GsonUtils.toJson(localPileBean))
        ProgressDialogUtil.dismiss()
        LogUtil.toastSuccess("解绑成功")
        refresh()
    }

    //公告
    private fun onAnnouncementData(announcementData: List<AnnouncementBean>) {
        // An empty list only hides the bar, and the earlier announcementData and listeners stay in
        // place.
        binding.llScroll.visibility = if (announcementData.isNotEmpty()) View.VISIBLE else View.GONE
        if (announcementData.isNotEmpty()) {
            this.announcementData = announcementData
            val list = ArrayList<String>()
            for (bean in announcementData) {
                list.add(bean.content)
            }
            // The click listener captures this list, and the index it receives is looked up in
            // that same list.
            binding.tvScroll.setOnItemClickListener { i -> onAnnouncementClick(announcementData, i) }
            binding.tvScroll.setOnSwitchListener { i -> mPosition = i }
            binding.tvScroll.setTextList(list)
            // Auto-scroll is started only when it is stopped, so a running scroll is not restarted
            // on every emission.
            if (binding.tvScroll.getIsStop()) {
                binding.tvScroll.startAutoScroll()
            }
        }
    }

    private fun onAnnouncementClick(list: List<AnnouncementBean>, i: Int) {
        // Only URLs that are non-empty and that URLUtil.isValidUrl accepts are opened.
        if (list[i].url.isNotEmpty() && URLUtil.isValidUrl(list[i].url)) {
            Utils.handleExternalLink(list[i].url, "")
        }
    }

    private fun onPerformanceError(result: Any?) {
        // Compares an Any? with true, so only a Boolean true opens the dialog and every other
        // value is ignored.
        if (result == true) {
            showTipDialogError()
        }
    }

    private fun onPopUp(result: Any?) {
        // The result has no fixed type, so it is serialised with Gson and read back as a
        // JsonObject to get popupFlag. The dialog opens only for "N" and only once per process,
        // because MyApplication.IS_SHOW_REDBIG is set before showing. pageViewCountNew(20, 1)
        // records the impression, and onRedBigDialogItemClick sends codes 2 and 3 for its buttons.
        if (GsonUtils.fromJson(Gson().toJson(result), JsonObject::class.java)?.get("popupFlag")?.asString == "N" && !MyApplication.IS_SHOW_REDBIG) {
            MyApplication.IS_SHOW_REDBIG = true
            showRedBigDialog()
            mModel.pageViewCountNew(20, 1)
        }
    }


    /**
     * Observers are bound to the fragment itself as lifecycle owner. The two requests at the end
     * start the announcement and share-permission loads, while the detail loads start from
     * setPileCode, initEvent and onResume.
     */
    override fun initViewModel() {
        with(mModel) {
            pileDetail.observe(this@DeviceFragment) {
                // Only a progress dialog whose tip reads "请稍后..." is closed here. setPileCode and
                // the charging-result branch show that text, so dialogs with other tips, such as
                // "开启充电中...", are left open.
                ProgressDialogUtil.mDialog?.findViewById<TextView>(R.id.tvTip)?.let { view ->
                    if (view.text == "请稍后...") {
                        ProgressDialogUtil.dismiss()
                    }
                }
                // mChargeDetail must be set before the dialog helpers and setData run, because all
                // of them read it.
                mChargeDetail = it

                showCouponDialog()

                showMayiRedBigDialog()

                // Saves custType and networkEndTime to MMKV on every detail response.
                MMKVUtil.encode("custType", it.custType)
                MMKVUtil.encode("network_end_time", mChargeDetail?.networkEndTime)
                showCoupon()
                setData()

                // The withhold record is requested on each poll while the pile is an activity pile
                // and isPileOwner is still true. An empty answer clears isPileOwner and ends these
                // requests for this pile.
                if (mChargeDetail != null && mChargeDetail?.isActivityPile == 1 && isPileOwner) {
                    mModel.getOrderPlatformWithHoldRecord()
                }

                // Requested on every detail response. onPopUp's process-wide flag keeps the red
                // envelope from showing more than once.
                mModel.firstPopup()
            }

            getOrderPlatformWithHoldRecord.observe(this@DeviceFragment) {
                // A null result or an empty list hides the promise row and marks the user as not
                // the owner.
                if (it == null || it.list.isEmpty()) {
                    isPileOwner = false
                    binding.clPromise.visibility = View.GONE
                } else {
                    holdAgreement = it.holdAgreement

                    binding.clPromise.visibility = View.VISIBLE

                    if (!isShowPromise) {
                        // Leaves only this observer lambda. The row stays visible but the reminder
                        // dialog is not shown again.
                        return@observe
                    }

                    showWaitPromise(it)

                    isShowPromise = false
                }
            }

            // Shared by the plug-and-play and plan results. It closes the progress dialog, shows a
            // toast only on true and re-requests the detail in both cases.
            val onSettingResult = Observer<Boolean> {
                ProgressDialogUtil.dismiss()
                if (it) {
                    LogUtil.toastSuccess("设置成功")
                }
                getDetail()
            }
            plugAndPlayResult.observe(this@DeviceFragment, onSettingResult)
            planSuccess.observe(this@DeviceFragment, onSettingResult)

            chargingResult.observe(this@DeviceFragment) {
                ProgressDialogUtil.dismiss()
                // flag must be non-null here. The energy dialog appears only when mModel.mFlag is
                // 1 and energyVal is above 0.05. A value of 0.05 itself takes the else branch.
                if (it.flag!!) {
                    LogUtil.toastSuccess("成功")
                    if (mModel.mFlag == 1 && it.energyVal > 0.05) {
                        val dialog = MaterialDialog(activity as MainActivity)
                            .customView(
                                R.layout.dialog_green_energy,
                                noVerticalPadding = true
                            )
                            .cancelOnTouchOutside(false)

                        val commit = dialog.findViewById<TextView>(R.id.tv_commit)
                        val cancel = dialog.findViewById<TextView>(R.id.tv_cancel)

                        SpanUtils.with(dialog.findViewById<TextView>(R.id.tv_content))
                            .append("恭喜您，本次充电已获取 ${it.energyVal}g 蚂蚁森林能量！可前往")
                            .appendSpace(ScreenUtil.dp2px(dialog.context, 2))
                            .append("领取哦")
                            .create()

                        // A dim amount of 0 leaves the screen behind the dialog undarkened.
                        dialog.window!!.setDimAmount(0f)

                        commit.text = "领取能量"
                        // The confirm button is handled by DeviceFragmentEnergyDialogGreen, which
                        // receives the dialog and this fragment.
                        commit.setOnNoMultiClick(DeviceFragmentEnergyDialogGreen(dialog, this@DeviceFragment))

                        cancel.text = "我知道了"
                        cancel.setOnNoMultiClick { onMultiClick(DeviceFragmentEnergyDialogCancel(dialog)) }
                        dialog.show()
                    } else {
                        // This tip text is the one the pileDetail observer looks for, so the next
                        // detail response closes this dialog.
                        ProgressDialogUtil.showProgressDialog(activity as MainActivity, "请稍后...")
                    }

                    getDetail()
                } else {
                    LogUtil.toastWarning(it.remark)
                }
            }
        }
        mModel.aiCheckOpenResult.observe(this) { b -> onAiOpenChanged(b) }
        mModel.payForActivityOrderPlatformWithHold
            .observe(this) { result -> onPaymentResult(result) }
        mModel.nonResult.observe(this) { b -> onSwitchResult(b) }
        mModel.unBindSuccess.observe(this) { b -> onUnbindBleResult(b) }
        // Only a true value hides sharing. null and false both set isShowShare to true.
        mModel.chargerBindInfoShareAuth.observe(this)
        { b -> isShowShare = b != true }
        mModel.announcement.observe(this) { list -> onAnnouncementData(list) }
        mModel.getStatus.observe(this) { o -> onPerformanceError(o) }
        mModel.firstPopup.observe(this) { o -> onPopUp(o) }
        // Starts the loads whose observers were registered just above.
        mModel.announcement()
        mModel.chargerBindInfoShareAuth()
    }

    /**
     * Runs at the start of every setData but acts at most once per flag set, since the flag is
     * cleared before the other checks. A pile with Bluetooth no-card mode off therefore gives up
     * for the rest of that load. It needs nonCharging "Y", a MAC id and no scan already running.
     */
    internal fun localScan() {
        if (!mLocalFlag) {
            return
        }
        mLocalFlag = false
        if (mChargeDetail?.nonCharging != "Y") {
            return
        }
        if (mChargeDetail?.pileMacId.isNullOrEmpty()){
            return
        }
        if (mBle.isScanning) {
            return
        }
        // startScan is called once for each stored entry whose name matches, so duplicate entries
        // give duplicate calls.
        localPileBean.forEach {
            if (it.deviceName == mChargeDetail?.pileMacId) {
                startScan(it.deviceName)
            }
        }
    }

    /**
     * Same gating style as charge: a fault only warns, while offline, charging, plug-and-play on
     * or Bluetooth no-card on each stop the action. The reply to request 122 goes to setTimeData.
     */
    internal fun plan() {

        if (mChargeDetail == null) {
            return
        }
        if (mChargeDetail?.subscribeChargingPermissions == "N") {
            LogUtil.toastError("无预约充电权限！")
            return
        }
        if (mChargeDetail?.pileStatusDetailCode == "15") {
            LogUtil.toastWarning("桩故障中")
        }
        if (mChargeDetail?.pileStatusDetailCode == "22") {
            LogUtil.toastWarning("桩已离线")
            return
        }
        if (binding.tvCharge.text == "停止充电") {
            LogUtil.toastWarning("充电中无法设置预约")
            return
        }
        if (mChargeDetail?.plugAndPlay == "Y") {
            LogUtil.toastWarning("即插即充已开启，无法预约")
            return
        }
        if (mChargeDetail?.nonCharging == "Y") {
            LogUtil.toastWarning("蓝牙无卡已开启，无法预约")
            return
        }

        Intent(context, ChargePlanActivity::class.java).apply {
            // When a plan is active, the editor is pre-filled from it. chargeTypeCode "01" means
            // full, and repeatTypeCode "01" is sent as "single". setTimeData turns these keys back
            // into the same codes.
            if (binding.swPlan.isChecked) {
                // 是否充满
                putExtra("full", mChargeDetail?.chargeTypeCode == "01")
                // 是否选中即刻充电
                putExtra("immediate", false)
                // 开始时间
                putExtra("startTime", mChargeDetail?.startChargeTime)
                // 结束时间
                putExtra("endTime", mChargeDetail?.endChargeTime)
                // 是否选中仅一次
                putExtra("single", mChargeDetail?.repeatTypeCode == "01")
                // 选中
                putExtra("check", true)
            } else {
                // With the switch off, only check=false is sent and ChargePlanActivity uses its
                // own defaults.
                putExtra("check", false)
            }
            startActivityForResult(this, 122)
        }
    }

    private fun refresh() {
        // Does nothing when the fragment is hosted by any other activity.
        if (activity is MainActivity) {
            (activity as MainActivity).refreshPile()
        }
    }

    // Fills the device screen's views from the current charge detail.
    @SuppressLint("SetTextI18n")
    private fun setData() {
        // localScan runs before any view is updated, on every detail response, but it only acts
        // after setPileCode has set its flag. sharePile must be non-null here because of the
        // assertion below.
        localScan()
        binding.tvPileShare.visibility = if (mChargeDetail?.sharePile!!) View.VISIBLE else View.GONE
        binding.swPlan.isChecked = mChargeDetail?.onOff=="ON"
        binding.tvPileName.text = mChargeDetail?.pileName
        binding.tvImei.text = ("IMEI编码 " + mChargeDetail?.pileCode)

        val tvGreenStatus = binding.tvGreenStatus
        // Only an explicit false disables the card and dims the text. null and true both enable
        // it.
        if (mChargeDetail?.isTrailblazer==false){
            binding.cvRight.isEnabled = false
            tvGreenStatus.setTextColor(tvGreenStatus.resources.getColor(com.brimevan.zd.R.color.textColor))
            tvGreenStatus.alpha = 0.5f
        }else{
            binding.cvRight.isEnabled = true
            tvGreenStatus.setTextColor(tvGreenStatus.resources.getColor(com.brimevan.zd.R.color.colorAccent))
            tvGreenStatus.alpha = 1f
        }

        // Only codes "22" and the else branch write tvSignalStatus. For "15", "19", "16", "11",
        // "12" and "13" the signal text keeps whatever the previous render left.
        mChargeDetail?.pileStatusDetailCode?.let {
            when(it){
                "15"->{
                    binding.tvPileStatus.text = "故障"
                }
                "19"->{
                    binding.tvPileStatus.text = "充电等待中"
                }
                "16"->{
                    binding.tvPileStatus.text = "枪已连接车"
                }
                "22"->{
                    binding.tvPileStatus.text = "离线"
                    binding.tvSignalStatus.text = "桩离线"
                }
                "11"->{
                    binding.tvPileStatus.text = "充电中"
                }
                "12","13"->{
                    binding.tvPileStatus.text = "预约中"
                }
                else->{
                    binding.tvPileStatus.text = "空闲中"
                    binding.tvSignalStatus.text = "桩联网"
                }
            }
        }


        // Reads the switch state set from onOff a few lines above.
        if(binding.swPlan.isChecked){
            binding.ivPlan.setImageResource(com.brimevan.zd.R.mipmap.ic_plan_check)
            binding.clPlan.setBackgroundResource(com.brimevan.zd.R.drawable.selected_bg)
        }else{
            binding.clPlan.setBackgroundResource(com.brimevan.zd.R.drawable.bg_color_10)

            binding.ivPlan.setImageResource(com.brimevan.zd.R.mipmap.ic_plan)
        }

        // Sets the default button state from the status code. Two overrides follow: plug-and-play
        // on forces a disabled "即插即充开启中", and Bluetooth no-card on re-enables "开始充电" when not
        // charging. For example, status "22" with nonCharging "Y" ends up enabled even though this
        // block first disables it.
        when(mChargeDetail?.pileStatusDetailCode){
            "12","13"->{
                binding.tvCharge.text = "开始充电"
                binding.tvCharge.isEnabled = true
            }
            "11","19"->{
                binding.tvCharge.text = "停止充电"
                binding.tvCharge.isEnabled = true
            }

            "15"->{
                binding.tvCharge.text = "开始充电"
                binding.tvCharge.isEnabled = false
            }
            "22"->{
                binding.tvCharge.text = "开始充电"
                binding.tvCharge.isEnabled = false
            }
            else->{
                binding.tvCharge.text = "开始充电"
                binding.tvCharge.isEnabled = true
            }
        }

        // A fault also asks for the diode check on every render. Its answer reaches
        // onPerformanceError, and the errorDialog guard keeps the error dialog from stacking.
        if (mChargeDetail?.pileStatusDetailCode=="15"){
            binding.tvPileStatus.setTextColor(resources.getColor(com.brimevan.zd.R.color.errorColor))

            mModel.checkPileDiodeAlert()

        }else if (mChargeDetail?.pileStatusDetailCode=="22"){
            //离线
            binding.tvPileStatus.setTextColor(resources.getColor(com.brimevan.zd.R.color._DFDFDF))
            binding.tvSignalStatus.setTextColor(resources.getColor(com.brimevan.zd.R.color._DFDFDF))
        }else{
            binding.tvPileStatus.setTextColor(resources.getColor(com.brimevan.zd.R.color.white))
            binding.tvSignalStatus.setTextColor(resources.getColor(com.brimevan.zd.R.color.colorAccent))
        }

        binding.tvPnp.apply {
            setCompoundDrawablesWithIntrinsicBounds(if (mChargeDetail?.plugAndPlay=="Y") com.brimevan.zd.R.mipmap.ic_pnp else com.brimevan.zd.R.mipmap.ic_pnp_uncheck , 0, 0, 0);
            setBackgroundResource(if (mChargeDetail?.plugAndPlay=="Y") com.brimevan.zd.R.drawable.selected_bg else com.brimevan.zd.R.drawable.bg_color_10)
        }

        if (mChargeDetail?.plugAndPlay=="Y"){

            binding.tvCharge.text = "即插即充开启中"
            binding.tvCharge.isEnabled = false
        }
        // The plug-and-play entry is hidden only for versionNo "1", while the no-card entry
        // further down is shown only for versionNo "3".
        binding.tvPnp.visibility = if (mChargeDetail?.versionNo!="1") View.VISIBLE else View.GONE

        binding.tvInductive.apply {
            setCompoundDrawablesWithIntrinsicBounds(if (mChargeDetail?.nonCharging=="Y") com.brimevan.zd.R.mipmap.ic_inductive_check else com.brimevan.zd.R.mipmap.ic_inductive , 0, 0, 0);
            setBackgroundResource(if (mChargeDetail?.nonCharging=="Y") com.brimevan.zd.R.drawable.selected_bg else com.brimevan.zd.R.drawable.bg_color_10)
        }
        if (mChargeDetail?.nonCharging=="Y"){
            if (mChargeDetail?.pileStatusDetailCode!="11"&&mChargeDetail?.pileStatusDetailCode!="19"){
                binding.tvCharge.text = "开始充电"
                binding.tvCharge.isEnabled = true
            }
        }

        binding.tvInductive.visibility = if (mChargeDetail?.versionNo=="3") View.VISIBLE else View.GONE

        // For example, chargeNow "ON" with chargeTypeCode "01" gives "即刻-充满". chargeNow "OFF" with
        // times "08:00" and "10:00" and type "05" gives "08:00-10:00".
        immediate = "ON" == mChargeDetail?.chargeNow
        full = ("01" == mChargeDetail?.chargeTypeCode)
        binding.tvPlanTime.text = "${if (immediate) "即刻" else mChargeDetail?.startChargeTime}-${if (full) "充满" else mChargeDetail?.endChargeTime}"
        // repeatTypeCode "11" is shown as daily and any other code as once. Without an active plan
        // the label asks the user to set a time.
        if (mChargeDetail?.onOff == "ON") {
            binding.tvTimeTip.text = if (mChargeDetail?.repeatTypeCode == "11") "每天" else "仅一次"
        }else{
            binding.tvTimeTip.text = "点击设置预约时间"
        }

        // The server host is prefixed to pileImageUrlNew, and the image is loaded only when that
        // path is non-null. Load failures fall back to the default pile image.
        val url = "http://iot.example:6771/" + mChargeDetail?.pileImageUrlNew
        mChargeDetail?.pileImageUrlNew?.let {
            Glide.with(this)
                .load(url)
                .placeholder(com.brimevan.zd.R.mipmap.ic_pile1)
                .error(com.brimevan.zd.R.mipmap.ic_pile1)
                .into(binding.ivPile)
        }

        // Each live value shows "--" when it is null or empty.
        binding.tvVoltage.text = if (mChargeDetail?.pileOrderAppDto?.currentU.isNullOrEmpty()) "--" else mChargeDetail?.pileOrderAppDto?.currentU
        binding.tvCurrent.text = if (mChargeDetail?.pileOrderAppDto?.currentI.isNullOrEmpty()) "--" else mChargeDetail?.pileOrderAppDto?.currentI
        binding.tvTime.text = if (mChargeDetail?.pileOrderAppDto?.chargeHourMinute.isNullOrEmpty()) "--" else mChargeDetail?.pileOrderAppDto?.chargeHourMinute
        binding.tvChargingPower.text = if (mChargeDetail?.pileOrderAppDto?.chargeVal.isNullOrEmpty()) "--" else mChargeDetail?.pileOrderAppDto?.chargeVal
        binding.rippleBallView.visibility = if (mChargeDetail?.pileOrderAppDto?.isGreenEnergy == true) View.VISIBLE else View.GONE

        // The green status icon appears only when the ripple ball is hidden and isTrailblazer is
        // true.
        binding.ivGreenStatus.visibility = if (!(binding.rippleBallView.visibility == View.VISIBLE) && mChargeDetail?.isTrailblazer == true) View.VISIBLE else View.GONE

        if (mChargeDetail?.pileOrderAppDto?.greenEnergyPer.isNullOrEmpty()){
            binding.rippleBallView.setPercent(0f)
        }else{
            // Strips the percent sign and scales to a fraction, so "35%" becomes 0.35. The
            // remaining text must parse as a number.
            binding.rippleBallView.setPercent(mChargeDetail?.pileOrderAppDto?.greenEnergyPer?.replace("%","")?.toDouble()?.div(100)
                ?.toFloat() ?:0f)
        }
    }

    /**
     * Reads the ChargePlanActivity reply. "full" maps to "01" or "05", "single" maps to repeat
     * code "01" or "11", and "immediate" maps to "ON" or "OFF". Missing times default to "00:00",
     * and the plan is always sent as switched "ON".
     */
    private fun setTimeData(data: Intent) {
        val needCharge =
            data.getBooleanExtra("full", true)
        val single =
            data.getBooleanExtra("immediate", true)
        val startTime = data.getStringExtra("startTime") ?: "00:00"
        val endTime = data.getStringExtra("endTime") ?: "00:00"
        val isDaily = data.getBooleanExtra("single", false)
        ProgressDialogUtil.showProgressDialog(
            activity as MainActivity,
            "正在预约"
        )
        // 设置定时充电
        mModel.chargePlan(
            mPileCode,
            startTime,
            endTime,
            if (needCharge) "01" else "05",
            if (isDaily) "01" else "11",
            "ON",
            if (single) "ON" else "OFF"
        )

    }

    /**
     * Builds a single parameter page from the current detail. The page holds whatever the detail
     * was when the More dialog opened. It needs the fragment to be attached, because of
     * activity!!.
     */
    private fun setViewPager() {
        val fragments = arrayListOf(
            DeviceParameterFragment.newInstance(mChargeDetail)
        )
        dialogBinding.vpMsg.adapter = object : FragmentStateAdapter(activity!!) {
            override fun getItemCount(): Int = fragments.size

            override fun createFragment(position: Int): Fragment = fragments[position]
        }
    }

    private fun showAntEnergyTipDialog() {
        // The dialog is shown first and its content then replaced with this binding's root. The
        // button listeners are set on the binding's views, which are the ones on screen.
        val dialogBinding = DialogTipsBinding.inflate(LayoutInflater.from(activity))
        val dialog = CommonDialog(
            activity,
            R.layout.dialog_tips,
            intArrayOf(R.id.tv_cancel, R.id.tv_commit),
            false,
            true
        )
        dialog.show()
        dialog.setContentView(dialogBinding.root)
        dialogBinding.tvTitle.text = "蚂蚁能量领取温馨提示"
        dialogBinding.tvTitle.textSize = 20f
        dialogBinding.tvTitle.typeface = Typeface.DEFAULT_BOLD
        val layoutParams = dialogBinding.dialogLayout?.layoutParams as FrameLayout.LayoutParams
        layoutParams.marginStart = ScreenUtil.dp2px(activity as Context, 20)
        layoutParams.marginEnd = ScreenUtil.dp2px(activity as Context, 20)
        dialogBinding.dialogLayout?.layoutParams = layoutParams
        dialogBinding.tvContent.setTextColor(requireContext().resources.getColor(R.color.textColor))
        dialogBinding.tvContent.text = """
            根据最新规则，蚂蚁能量领取流程调整如下：
            1. 蚂蚁能量领取现已调整至星途绿色能量模块，领取发放后即可在支付宝蚂蚁森林收取能量。
            2. 当前APP暂需通过星途支付宝小程序领取，我们尽快开放APP直领功能，详细规则说明可至星途支付宝小程序查看。
        """.trimIndent()
        dialog.setCancelable(false)
        dialogBinding.tvCancel.text = "知道了"
        dialogBinding.tvCancel.setOnNoMultiClick { dialog.dismiss() }
        dialogBinding.tvCommit.text = "查看并领取"
        // Opens the app link through Utils.handleExternalLink and then closes the dialog.
        dialogBinding.tvCommit.setOnNoMultiClick {
            // 跳转到支付宝小程序
            val youhuiquanUrl =
                "alipays://platformapi/startapp?appId=YOUR_ALIPAY_APP_ID&chInfo=ch_url&pathType=link&path=https%3A%2F%2FYOUR_ALIPAY_APP_ID.h5app.alipays.com%2Fp%2Fw%2Fpubshare-biz_shop_share_index.html%3FshopId%3DYOUR_SHOP_ID%26from%3Dalipay_lifeservice_home_card%26startPos%3D0%26distance%3D0%26thisNum%3D1%26newHome%3Dtrue%26appToken%3DYOUR_APP_TOKEN%26allNum%3D1%26wnfp%3D0%26f%3D0%26appId%3DYOUR_ALIPAY_APP_ID%26legacyAuth%3DYOUR_LEGACY_AUTH"
            Utils.handleExternalLink(youhuiquanUrl)
            dialog.dismiss()
        }
    }

    private fun showCouponDialog() {
        // Skips while the dialog is open, when isCoupon is false, when no activity picture is set,
        // or once it has been shown in this process. A null isCoupon does not block, because only
        // an explicit false returns.
        if (couponDialog != null && couponDialog?.isShowing == true) {
            return
        }
        val isCoupon = mChargeDetail?.isCoupon == false
        if (isCoupon) {
            return
        }
        if (TextUtils.isEmpty(mChargeDetail?.activityPicture)) {
            return
        }
        if (MyApplication.IS_SHOW_COUPON) {
            return
        }

        couponDialog = WeakReference(
            CommonDialog(
                activity as MainActivity,
                R.layout.dialog_discount_coupon,
                intArrayOf(
                    R.id.iv_close,
                    R.id.tv_go_ali
                ),
                false,
                false
            )
        ).get()

        couponDialog?.setCancelable(false)
        couponDialog?.setCanceledOnTouchOutside(false)
        couponDialog?.show()

        // Marked as shown right after show(), so later detail polls return early at the flag
        // check.
        MyApplication.IS_SHOW_COUPON = true
        // 设置图片
        val logoImage = couponDialog?.findViewById<ImageView>(R.id.iv_coupon)
        val logoUrl = "http://iot.charger.example:6771/${mChargeDetail?.activityPicture}"
        Glide.with(activity as MainActivity).load(logoUrl).into(logoImage!!)
        // Close reports jump count 1404. The go button logs an analytics event and asks for
        // confirmation through showTipDialog before leaving the app.
        couponDialog?.setOnDialogItemClickListener { _, view ->
            when (view.id) {
                R.id.iv_close -> {
                    couponDialog?.dismiss()
                    mModel.setJumpCount(1404)
                }
                R.id.tv_go_ali -> {
                    couponDialog?.dismiss()
                    MobclickAgent.onEvent(activity, "key_zfb_click")
                    showTipDialog()
                }
            }
        }
    }

    // Button clicks of the red-envelope dialog
    private fun onMayiRedBigDialogItemClick(dialog: CommonDialog, view: View) {
        // Either button closes the dialog, and the second one also opens a fixed app link.
        when (view.id) {
            R.id.iv_close -> {
                mayiRedBigDialog?.dismiss()
            }
            R.id.tv_go_ali -> {
                mayiRedBigDialog?.dismiss()
                Utils.handleExternalLink(
                    "alipays://platformapi/startapp?url=https%3A%2F%2Frender.alipay.com%2Fp%2Fc%2F180020240000126737%2Fhome.html&appId=20000067"
                )
            }
        }
    }

// This function builds and shows the bottom sheet that groups per-pile management actions.
fun showMoreDialog(){
        // Rebinds dialogBinding each time, so setViewPager below always uses this dialog's pager.
        // The peek height is the full screen height.
        dialogBinding=DialogPileMoreSettingBinding.inflate(LayoutInflater.from(context))
        val dialog = MaterialDialog(requireActivity(), BottomSheet(LayoutMode.WRAP_CONTENT)).customView(view = dialogBinding.root)
        dialog.setPeekHeight(ScreenUtil.getScreenHeight(requireContext()))
        dialogBinding.apply {

            // Each entry's visibility follows one detail field: screen not 2, compatibility not 0,
            // adjustable current 1, activity pile 1 and audio type "02". The contract entry
            // follows holdAgreement "N".
            tvUiMode.visibility=if (mChargeDetail?.screen!=2)View.VISIBLE else View.GONE

            tvCompatible.visibility=if (mChargeDetail?.hasNationalStandardCompatibility!=0)View.VISIBLE else View.GONE

            tvCurrent.visibility=if (mChargeDetail?.isAdjustCurrent==1)View.VISIBLE else View.GONE

            tvSetActive.visibility=if (mChargeDetail?.isActivityPile==1)View.VISIBLE else View.GONE
            cvActive.visibility=if (mChargeDetail?.isActivityPile==1)View.VISIBLE else View.GONE

            tvAudio.visibility=if (mChargeDetail?.audioType=="02")View.VISIBLE else View.GONE

            tvContract.visibility=if (holdAgreement=="N") View.VISIBLE else View.GONE

            // Hidden entries are removed so the server section lays out without gaps
            if (tvAudio.visibility!=View.VISIBLE) llServer.removeView(tvAudio)
            if (tvUiMode.visibility!=View.VISIBLE) llServer.removeView(tvUiMode)
            if (tvCurrent.visibility!=View.VISIBLE) llServer.removeView(tvCurrent)
            if (tvCompatible.visibility!=View.VISIBLE) llServer.removeView(tvCompatible)

            // The layout is refreshed after the removals above, so the remaining entries are
            // measured again.
            llServer.requestLayout()

            tvContract.setOnNoMultiClick { onMultiClick(DeviceFragmentShowMoreAlipay) }

            tvUnbind.setOnNoMultiClick {
                // Most action handlers receive both the fragment and the bottom sheet, while the
                // billing, activity, buyout, exit and protocol handlers receive only the fragment.
                onMultiClick(ShowUnbindTipClick(this@DeviceFragment,dialog))
            }

            tvNotes.setOnNoMultiClick {
                onMultiClick(OpenChargeRecordClick(this@DeviceFragment,dialog))
            }
            tvDataStatistics.setOnNoMultiClick(StatisticNoMultiClick(dialog,this@DeviceFragment))
            tvFriend.setOnNoMultiClick {
                onMultiClick(OpenShareFriendsClick(this@DeviceFragment,dialog))
            }
            tvAudio.setOnNoMultiClick {
                onMultiClick(OpenAudioSettingClick(this@DeviceFragment,dialog))
            }
            tvEle.setOnNoMultiClick {
                onMultiClick(OpenEleSettingAction(this@DeviceFragment,dialog))
            }

            tvMsgSubscribe.setOnNoMultiClick {
                onMultiClick(OpenMsgSettingAction(this@DeviceFragment,dialog))
            }

            tvPileInfo.setOnNoMultiClick {
                onMultiClick(OpenDeviceParameterAction(this@DeviceFragment,dialog))
            }

            tvUiMode.setOnNoMultiClick {
                onMultiClick(OpenPileDisplayScreenClick(this@DeviceFragment,dialog))
            }

            tvCompatible.setOnNoMultiClick {
                onMultiClick(OpenCompatibleSetClick(this@DeviceFragment,dialog))
            }

            tvCurrent.setOnNoMultiClick {
                onMultiClick(OpenCurrentSetClick(this@DeviceFragment,dialog))
            }

            tvServiceBill.setOnNoMultiClick {
                onMultiClick(OpenServiceBillClick(this@DeviceFragment))
            }

            tvActivityFlow.setOnNoMultiClick {
                onMultiClick(OpenActivityFlowClick(this@DeviceFragment))
            }

            tvBuyout.setOnNoMultiClick {
                onMultiClick(OpenBuyoutClick(this@DeviceFragment))
            }

            tvApplyExit.setOnNoMultiClick {
                onMultiClick(OpenApplyExitClick(this@DeviceFragment))
            }

            tvProtocol.setOnNoMultiClick {
                onMultiClick(OpenProtocolCheckClick(this@DeviceFragment))
            }

            // Must run after dialogBinding is assigned at the top of this method, since the pager
            // belongs to that binding.
            setViewPager()
            dialog.show()
        }
    }

    private fun onRedBigDialogItemClick(dialog: CommonDialog, v: View) {
        // Close reports pageViewCountNew(20, 3). The go button opens the app link and reports (20,
        // 2) when the link is confirmed, or shows a toast when it is cancelled.
        when (v.id) {
            R.id.iv_close -> {
                redBigDialog?.dismiss()
                mModel.pageViewCountNew(20, 3)

            }
            R.id.tv_go_ali -> {
                redBigDialog?.dismiss()
                //跳转支付宝
                Utils.handleExternalLink("alipays://platformapi/startapp?url=https%3A%2F%2Frender.alipay.com%2Fp%2Fc%2F180020240000126737%2Fhome.html&appId=20000067",
                    onConfirmClick = {
                        mModel.pageViewCountNew(20, 2)
                    },
                    onCancelClick = {
                        requireActivity().showToast("\u66f4\u65b0\u5931\u8d25\uff0c\u8bf7\u624b\u52a8\u4ece\u5e94\u7528\u5546\u5e97\u66f4\u65b0")
                    })
            }

        }


    }

    fun showShareDialog() {
        // Builds the sharing consent dialog and stores it in commonDialog. The agree checkbox, its
        // label and the title are hidden, so the two buttons are the only choice.
        val binding = DialogZhifuProtocolBinding.inflate(LayoutInflater.from(requireContext()))
        commonDialog = CommonDialog(
            requireContext(), R.layout.dialog_zhifu_protocol,
            null, false, false
        ).apply { show() }
        commonDialog?.setContentView(binding.root)
        val mDialogLayout = binding.dialogLayout
        val params = mDialogLayout?.layoutParams as FrameLayout.LayoutParams
        params.marginStart = ScreenUtil.dp2px(requireContext(), 20)
        params.marginEnd = ScreenUtil.dp2px(requireContext(), 20)
        mDialogLayout?.layoutParams = params
        Utils.setViewShape(
            binding.btnLeft,
            ScreenUtil.dp2px(requireContext(), 23).toFloat(), Color.WHITE, 1f, resources.getColor(R.color.colorAccent)
        )
        Utils.setViewShape(
            binding.btnRight,
            ScreenUtil.dp2px(requireContext(), 23).toFloat(), resources.getColor(R.color.colorAccent)
        )

        Utils.addTouchAlphaEffect(binding.btnLeft)
        Utils.addTouchAlphaEffect(binding.btnRight)
        binding.tvAgree.visibility=View.GONE
        binding.cbAgree.visibility=View.GONE
        binding.tvTitle.visibility=View.GONE
        binding.btnRight.setText("同意")
        binding.btnLeft.setText("不同意")

        // Opens the document in the app's H5 page.
        val clickableSpan= View.OnClickListener {
            // Opens protocol document 100 in the app's H5 page, and only the linked title text in
            // the content reacts to taps.
            Go2H5Util.go2AppletH5(requireActivity(),
                url = AppUtils.getProtocolUrl(100),
                title = "个人信息共享授权书"
            )
        }
        SpanUtils.with(binding.tvContent)
            .append("尊敬的用户:")
            .appendLine()
            .appendLine()
            .append("为了给您提供更优质的数字化服务，保证App、支付宝小程序等终端的数字化体验一致性，我们需要将您的个人信息进行共享，具体请见")
            .append("《个人信息共享授权书》")
            .setClickSpan(
                resources.getColor(R.color.circle_theme),
                false,
                clickableSpan
            )
            .append("，请您仔细阅读。")
            .create()
        // Declining leads to the app-link confirmation in showTipDialog.
        binding.btnLeft.setOnNoMultiClick {
            onMultiClick {
                showTipDialog()
            }
        }
        // Agreeing runs SyncBindInfoAction with this fragment and the clicked view.
        binding.btnRight.setOnNoMultiClick {
            onMultiClick {
                //同意
                SyncBindInfoAction(this@DeviceFragment)(it)
            }
        }

    }

    /**
     * desc is inserted into the suspension notice text. Cancel only reports jump count 1404.
     */
    private fun showTipChargeError(desc:String) {
        val binding = DialogTipsBinding.inflate(LayoutInflater.from(requireContext()))
        chargeTipDialog =
            CommonDialog(activity, R.layout.dialog_tips, intArrayOf(R.id.tv_cancel, R.id.tv_commit), false, true)
                .apply { show() }
        chargeTipDialog?.setContentView(binding.root)
        binding.tvTitle.setText("【家充无忧】服务通知")
        binding.tvTitle.textSize=20f
        binding.tvTitle.typeface=Typeface.DEFAULT_BOLD
        val mDialogLayout = binding.dialogLayout
        (mDialogLayout?.layoutParams as FrameLayout.LayoutParams).apply {
            marginStart = ScreenUtil.dp2px(activity as Context, 20)
            marginEnd = ScreenUtil.dp2px(activity as Context, 20)

            mDialogLayout?.layoutParams = this
        }
        binding.tvContent.setTextColor(requireContext().resources.getColor(R.color.textColor))
        binding.tvContent.setText("您当前有${desc}账单，充电桩已暂停使用，请尽快确保支付宝余额充足，扣款后将立即恢复。")
        binding.tvCommit.setText("查看详情")
        binding.tvCancel.setText("知道了")
        chargeTipDialog?.setCancelable(false)
        binding.tvCancel.setOnNoMultiClick {
            onMultiClick {
                mModel.setJumpCount(1404)
            }
        }
        // Reports 1403, then opens aliLinkAddressActivity only when an activity can resolve the
        // intent, which avoids ActivityNotFoundException.
        binding.tvCommit.setOnNoMultiClick {
            onMultiClick {
                mModel.setJumpCount(1403)
                val intent = Intent(Intent.ACTION_VIEW, mChargeDetail?.aliLinkAddressActivity?.toUri())
                if (intent.resolveActivity(requireContext().packageManager) != null) {
                    startActivity(intent)
                }
            }
        }
    }

    /**
     * Confirmation step before leaving for the external app. Cancel reports 1404, and confirm
     * reports 1403 before checking that some activity resolves the link.
     */
    private fun showTipDialog() {
        CommonDialog(activity, R.layout.dialog_tips, intArrayOf(R.id.tv_cancel, R.id.tv_commit), false, false).apply {
            show()
            findViewById<TextView>(R.id.tv_content).let { contentTv ->
                val tvTitle = findViewById<TextView>(R.id.tv_title)

                val mDialogLayout = findViewById<ConstraintLayout>(R.id.dialog_layout)
                tvTitle.text = "提示"

                val params = mDialogLayout?.layoutParams as FrameLayout.LayoutParams
                params.marginStart = ScreenUtil.dp2px(activity as Context, 20)
                params.marginEnd = ScreenUtil.dp2px(activity as Context, 20)

                mDialogLayout?.layoutParams = params

                contentTv.text = "即将跳转至支付宝，请确认操作"
                setCancelable(false)

                setOnDialogItemClickListener(object : CommonDialog.OnDialogItemClickListener {
                    override fun onItemClick(dialog: CommonDialog, v: View) {
                        when (v?.id) {
                            R.id.tv_cancel -> {
                                cancel()
                                mModel.setJumpCount(1404)
                            }

                            R.id.tv_commit -> {
                                mModel.setJumpCount(1403)
                                cancel()
                                // The link comes from the latest detail at click time, not from
                                // when the dialog was built.
                                val intent = Intent(Intent.ACTION_VIEW, mChargeDetail?.aliLinkAddressActivity?.toUri())
                                if (intent.resolveActivity(requireContext().packageManager) != null) {
                                    startActivity(intent)
                                }
                            }
                        }
                    }

                })

            }


        }

    }

    private fun showTipDialogError() {
        // Returns whenever the dialog has been created before, even if it was dismissed since.
        if (errorDialog!=null)
            return
        val binding = DialogTipsBinding.inflate(LayoutInflater.from(requireContext()))
        errorDialog =
            CommonDialog(activity, R.layout.dialog_tips, intArrayOf(R.id.tv_cancel, R.id.tv_commit), false, true)
                .apply { show() }
        errorDialog?.setContentView(binding.root)
        binding.tvTitle.setText("检测到二极管异常")
        val mDialogLayout = binding.dialogLayout
        (mDialogLayout?.layoutParams as FrameLayout.LayoutParams).apply {
            marginStart = ScreenUtil.dp2px(activity as Context, 20)
            marginEnd = ScreenUtil.dp2px(activity as Context, 20)

            mDialogLayout?.layoutParams = this
        }
        binding.tvContent.setText("请联系客服热线400-000-0000咨询\n或手动修改「兼容性设置】")
        binding.tvCommit.setText("去设置")
        binding.tvCancel.setText("电话客服")
        errorDialog?.setCancelable(false)
        // Both buttons report a jump count first (1404 or 1405) and then hand the view to the
        // support or compatibility action.
        binding.tvCancel.setOnNoMultiClick {
            onMultiClick {
                mModel.setJumpCount(1404)
                ShowSupportDialogAction(this@DeviceFragment)(it)
            }
        }
        binding.tvCommit.setOnNoMultiClick {
            onMultiClick {
                mModel.setJumpCount(1405)
                OpenCompatibleSetAction(this@DeviceFragment)(it)
            }
        }

    }

    /**
     * Shows the pending/overdue bill reminder dialog for the first order in [data].
     */
    private fun showWaitPromise(data: PromiseInfoBean) {
        // Returns while another dialog held in chargeTipDialog is still showing, so only one
        // reminder is up at a time.
        if (chargeTipDialog?.isShowing==true)return
        val binding = DialogTipsWaitPromiseBinding.inflate(LayoutInflater.from(requireContext()))
        chargeTipDialog = CommonDialog(activity,
            R.layout.dialog_tips_wait_promise, intArrayOf(R.id.tv_cancel,R.id.tv_commit), false, true)
        chargeTipDialog!!.show()
        chargeTipDialog?.setContentView(binding.root)
        // Only the first item of data.list is used. An empty list throws.
        // true selects the pending-payment texts, false the overdue texts.
        val isWaitPromise = data.list[0].orderPayStatus_2
        binding.tvTitle.text = if (isWaitPromise) "待守约提醒" else "逾期提醒"
        binding.tvTitle.setTextColor(
            if (isWaitPromise) resources.getColor(R.color.textColor) else resources.getColor(R.color.errorColor)
        )
        binding.tvTitle.setCompoundDrawablesWithIntrinsicBounds(
            if (isWaitPromise) R.mipmap.ic_promise_warn else R.mipmap.ic_promise_error, 0, 0, 0
        )
        binding.tvTitle.textSize = 20f
        binding.tvTitle.typeface = Typeface.DEFAULT_BOLD
        val params = binding.dialogLayout.layoutParams as FrameLayout.LayoutParams
        params.marginStart = ScreenUtil.dp2px(activity as Context, 20)
        params.marginEnd = ScreenUtil.dp2px(activity as Context, 20)
        binding.dialogLayout.layoutParams = params
        binding.tvContent.setTextColor(requireContext().resources.getColor(R.color.textColor))
        // The wording depends on holdAgreement. "N" asks the user to pay or sign up for automatic
        // deduction, and any other value says payment will be deducted automatically.
        if (isWaitPromise) {
            binding.tvContent.text =
                if (data.holdAgreement == "N") "您有待支付账单，充电桩已停用。请24小时内立即支付或开通自动代扣服务，即可恢复使用。\n\n " +
                        "为确保您的持续使用体验，建议签约自动代扣服务"
                else "您有待支付账单，充电桩已暂停服务。请等待自动扣款或手动支付，完成后将自动恢复充电桩使用。"
        } else {
            binding.tvContent.text =
                if (data.holdAgreement == "N") "您有已逾期账单，充电桩已停用。" +
                        "请于14天（超出将违约发起解约流程）内立即支付或开通自动代扣服务，即可恢复使用。\n\n" +
                        " 为确保您的持续使用体验，建议签约自动代扣服务"
                else "您有已逾期未支付账单，充电桩已暂停服务。" +
                        "请等待自动扣款或手动支付，完成后将自动恢复充电桩使用"
        }
        chargeTipDialog?.setCancelable(true)
        // Draws the order summary's rounded 25dp background.
        Utils.setViewShape(binding.clOrder, ConvertUtils.dp2px(25f), Color.parseColor("#70D8D8D8"))
        binding.line1.tvLeft.text = "充电时间"
        binding.line5.tvLeft.text = "结束时间"
        binding.line2.tvLeft.text = "充电电量"
        binding.line3.tvLeft.text = "服务费用"
        binding.line4.tvLeft.text = "订单状态"
        binding.line1.tvRight.text = data.list[0].pileOrder.beginTime
        binding.line5.tvRight.text = data.list[0].pileOrder.endTime
        // Appends the unit to chargeVal, and the fee line is prefixed with the currency sign.
        binding.line2.tvRight.text = data.list[0].pileOrder.chargeVal + "kwh"
        binding.line3.tvRight.text = "￥" + data.list[0].feePayAmount
        binding.line4.tvRight.text = if (isWaitPromise) "待守约" else "已逾期"
        binding.line4.tvRight.setTextColor(if (isWaitPromise) resources.getColor(R.color.blueDark) else resources.getColor(R.color.errorColor))
        // Both buttons only close the dialog.
        binding.tvCancel.setOnNoMultiClick {
            onMultiClick {
                chargeTipDialog?.dismiss()
            }
        }
        binding.tvCommit.setOnNoMultiClick {
            onMultiClick {
                chargeTipDialog?.dismiss()
            }
        }
        // 仅在 holdAgreement 为 "N" 时显示提交按钮
        binding.tvCommit.visibility = if (data.holdAgreement != "N") View.GONE else View.VISIBLE
    }

    /**
     * 开始扫描
     */
    fun startScan(bLeName: String) {
        //判断是否打开蓝牙
        if (!mBle.isBleEnable) {
            //请先打开蓝牙
            LogUtil.toastError("请先打开蓝牙")
            // With Bluetooth off, this registers a status callback that re-enters startScan while
            // the fragment is still added, and that call checks isBleEnable again.
            mBle.setBleStatusCallback {
                if (isAdded){
                    startScan(bLeName)
                }
            }
            return
        }

        val isGranted = PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)
        // When the device is already connected it is recorded and no scan runs. This check comes
        // before disconnectAll, so an existing matching connection is kept.
        if (isGranted) {
            //判断是否需要搜索
            for (bleDevice in mBle.connectedDevices) {
                if (bleDevice.bleName == bLeName) {
                    mConnectedDevice = bleDevice
                    mLocalFlag = false
                    return
                }
            }
        } else {
            // Without location permission, TipDialog type 6 is shown first. Granting re-runs
            // startScan, and a denial does nothing.
            TipDialog.showDialog(activity as AppCompatActivity, 6, object : TipDialog.OnSureClickListener {
                override fun onSureClick() {
                    PermissionUtils.permission(Manifest.permission.ACCESS_FINE_LOCATION)
                        .callback(object : PermissionUtils.SimpleCallback {
                            override fun onGranted() {
                                startScan(bLeName)
                            }

                            override fun onDenied() {
                            }
                        })
                        .rationale { _, shouldRequest -> shouldRequest.again(false) }
                        .request()
                }
            })
            return
        }

        //开始搜索
        mCanScan = true
        mBle.disconnectAll()

        ProgressDialogUtil.showProgressDialog(activity as AppCompatActivity, "正在搜索设备...")
        // The trailing 20000 is passed to mBle.startScan together with this callback.
        mBle.startScan(object : BleScanCallback<BleDevice>() {
            override fun onStop() {
                super.onStop()
                // A scan that ends without a match shows the failure dialog on the top activity.
                // In every case the progress dialog closes and the scan flags reset.
                if (!findDevice) {

                    //蓝牙无卡启动失败
                    val dialog = MaterialDialog(ActivityUtils.getTopActivity())
                        .customView(R.layout.dialog_first, noVerticalPadding = true)
                        .cancelOnTouchOutside(false)
                    val tvTitle = dialog.findViewById<TextView>(R.id.tv_title)
                    val tvContent = dialog.findViewById<TextView>(R.id.tv_content)
                    val tvSure = dialog.findViewById<TextView>(R.id.tv_sure)
                    tvTitle.text = "蓝牙无卡启动失败"
                    tvContent.text = "未扫描到蓝牙设备，可尝试其他充电控制模式或切换蓝牙模式使用蓝牙无卡"
                    dialog.window!!.setDimAmount(0f)
                    tvSure.setOnNoMultiClick {
                        onMultiClick {
                            dialog.dismiss()
                        }
                    }
                    dialog.show()
                }
                ProgressDialogUtil.dismiss()
                mCanScan = true
                findDevice = false
                mLocalFlag = false
            }

            // Ignores devices without a name and every hit after the first match.
            override fun onLeScan(device: BleDevice?, rssi: Int, scanRecord: ByteArray?) {
                device?.run {
                    if (bleName == null) {
                        return
                    }
                    if (!mCanScan) {
                        return
                    }
                    if (device.bleName == bLeName) {
                        //清除缓存
                        for (bonded in mBle.boundedDevices) {
                            if (bonded.address == device.bleAddress) {
                                MsgUtil.unpairDevice(bonded)
                            }
                        }
                        /**扫描到设备 */
                        findDevice = true
                        // Clears the gate, stops the scan, then connects through
                        // DeviceConnectCallback with this fragment.
                        mCanScan = false
                        ProgressDialogUtil.dismiss()
                        mBle.stopScan()
                        mBle.connect(device.bleAddress, DeviceConnectCallback(this@DeviceFragment))
                    }
                }
            }

        }, 20000)
    }

    // 仅在页面可见且 AI 开启时上报一次曝光点 45
    private fun tryReportFabExpose() {
        // All three conditions must hold. If aiOpen arrives before resume, this call skips, and
        // the call from onResume then reports point 45 once until onPause clears the flag.
        if (isResumed && !hasReportedFabExpose && aiOpen) {
            hasReportedFabExpose = true
            AiTrace.log(context, "Dev::try45 REPORT")
            mModel.reportAiPoint("45")
            return
        }
        AiTrace.log(context, "Dev::try45 skip resumed=$isResumed reported=$hasReportedFabExpose aiOpen=$aiOpen")
    }

    override fun getView(inflater: LayoutInflater, container: ViewGroup?): View {
        // The binding is created here, and every later view access goes through it.
        _binding = FragmentDeviceNewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initEvent() {
        // When the code differs from the current one, setPileCode already fetched and scheduled.
        // The check below then fetches again and restarts the timer, and excuTimeTask cancels the
        // earlier schedule.
        setPileCode((activity as MainActivity).pileCode)

        if (mPileCode.isNotEmpty()) {
            getDetail()
            excuTimeTask()
        }

        binding.clPromise.setOnNoMultiClick {
            onMultiClick(PromiseClick(this@DeviceFragment))
        }

        // tvRecover and tvPileStatus share ChargeErrorClick, and tvPileDetail and tvSetMore share
        // MoreClick.
        binding.tvRecover.setOnNoMultiClick {
            onMultiClick(ChargeErrorClick(this@DeviceFragment))
        }

        LogUtil.e("sfy::initEvent::" + mPileCode)
        binding.tvPileDetail.setOnNoMultiClick {
            onMultiClick(MoreClick(this@DeviceFragment))
        }
        binding.ivNav.setOnNoMultiClick {
            onMultiClick(DeviceListClick(this@DeviceFragment))
        }
        binding.ivPile.setOnNoMultiClick(DeviceFragmentPileImageNoMultiClick)
        binding.ivCloseScroll.setOnNoMultiClick {
            onMultiClick(DeviceFragmentCloseAnnouncementClick(this@DeviceFragment))
        }
        binding.tvPnp.setOnNoMultiClick {
            onMultiClick(DeviceFragmentPnpClick(this@DeviceFragment))
        }
        binding.tvInductive.setOnNoMultiClick {
            onMultiClick(DeviceFragmentInductiveClick(this@DeviceFragment))
        }
        binding.vMore.setOnNoMultiClick {
            onMultiClick(PlanClick(this@DeviceFragment))
        }
        binding.tvPileStatus.setOnNoMultiClick {
            onMultiClick(ChargeErrorClick(this@DeviceFragment))
        }
        binding.tvCharge.setOnNoMultiClick {
            onMultiClick(ChargeClick(this@DeviceFragment))
        }
        binding.clPlan.setOnNoMultiClick {
            onMultiClick {
                // Clicking the whole plan row runs the plan overlay's own click handler.
                binding.vMore.performClick()
            }
        }
        binding.swPlan.setOnNoMultiClick {
            onMultiClick(PlanSwitchClick(this@DeviceFragment))
        }
        binding.cvRight.setOnNoMultiClick {
            onMultiClick(GreenEnergyClick(this@DeviceFragment))
        }
        binding.ivGreenStatus.setOnNoMultiClick {
            onMultiClick(StrategyClick(this@DeviceFragment))
        }

        binding.rippleBallView.setOnNoMultiClick {
            onMultiClick(GreenEnergyStatisticsClick(this@DeviceFragment))
        }
        binding.tvPileSetting.setOnNoMultiClick {
            onMultiClick(DeviceFragmentPileSettingClick(this@DeviceFragment))
        }
        binding.tvSetMore.setOnNoMultiClick {
            onMultiClick(MoreClick(this@DeviceFragment))
        }
        binding.tvZfbCoupon.setOnNoMultiClick(AdvertiseMultiClick)
        binding.cvCenter.setOnNoMultiClick {
            // The centre card opens the detail screen with the current pile code and order number.
            onMultiClick { go2Detail() }
        }
    }

    override fun initUI(view: View) {
        // Uses advertise entry "5", and the banner is shown only when its openFlag is "Y".
        val bean = Utils.getAdvertiseList()["5"]
        binding.clZfbCoupon.visibility = if (bean?.openFlag == "Y") View.VISIBLE else View.GONE
        binding.tvZfbCoupon.text = bean?.textDescription
        Utils.setNetworkDrawableToTextView(
            binding.tvZfbCoupon,
            bean?.pictureUrl
        )
        Utils.setViewShape(
            binding.tvZfbCoupon,
            ConvertUtils.dp2px(12f),
            resources.getColor(R.color.colorFFE89C)
        );
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request 121 comes from inductive (type 0) and pnp (type 1). Both require status "14" at
        // the moment the result arrives.
        if (requestCode == 121 && resultCode == RESULT_OK && data != null) {
            val type = data.getIntExtra("type", 0)
            onOff = data.getBooleanExtra("OnOff", false)
            if (type == 1) {
                if (mChargeDetail?.pileStatusDetailCode != "14") {
                    LogUtil.toastError("请先拔枪后再设置即插即充！")
                    return
                }
                ProgressDialogUtil.showProgressDialog(activity as MainActivity)
                mModel.plugAndPlay(mPileCode, onOff)
            } else {
                if (mChargeDetail?.pileStatusDetailCode != "14") {
                    LogUtil.toastError("请先拔枪后再设置蓝牙无卡！")
                    return
                }
                // Sends nothing when the requested state matches the current one. For example,
                // nonCharging "Y" with OnOff true gives true == true and returns.
                if (("Y" == mChargeDetail?.nonCharging) == onOff) return
                ProgressDialogUtil.showProgressDialog(activity as MainActivity)
                mModel.nonCharging(mPileCode, onOff)
            }
        } else if (requestCode == 122 && resultCode == RESULT_OK && data != null) {
            // Request 122 comes from plan.
            setTimeData(data)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Polling stops before the binding is dropped.
        cancelTimerTask()
        _binding = null
    }

    override fun onPause() {
        super.onPause()
        AiTrace.log(context, "Dev::onPause")
        // Cleared so that the next resume can report the exposure point again.
        hasReportedFabExpose = false
    }

    override fun onResume() {
        super.onResume()

        // Clearing mStop lets timer ticks request again, and the immediate request below refreshes
        // without waiting up to 10 seconds for the next tick.
        mStop = false
        LogUtil.e("sfy::onResume::$mPileCode")
        if (mPileCode.isNotEmpty()) {
            getDetail()
        }
        AiTrace.log(context, "Dev::onResume aiOpen=$aiOpen")

        tryReportFabExpose()
    }

    override fun onStart() {
        super.onStart()
        // Restarts auto-scroll only when the announcement bar is visible and currently stopped.
        if (binding.tvScroll.getIsStop() && binding.llScroll.visibility == View.VISIBLE) {
            binding.tvScroll.startAutoScroll()
        }
    }

    override fun onStop() {
        super.onStop()
        // The timer keeps running after this, but getDetail returns on each tick until onResume.
        mStop = true
        binding.tvScroll.stopAutoScroll()
    }

    /**
     * 即插即充
     */
    fun pnp() {
        // Returns when there is no detail, no permission, the pile is offline, a reservation is
        // on, Bluetooth no-card is on or the pile is charging. A fault only warns. It then opens
        // DeviceConfigActivity as type 1 with request code 121.
        if (mChargeDetail == null) return

        if (mChargeDetail?.plugChargeChargingPermissions == "N") {
            LogUtil.toastError("无设置即插即充权限！")
            return
        }
        if (mChargeDetail?.pileStatusDetailCode == "15") {
            LogUtil.toastWarning("桩故障中")
        }
        if (mChargeDetail?.pileStatusDetailCode == "22") {
            LogUtil.toastWarning("桩已离线")
            return
        }

        if (mChargeDetail?.onOff == "ON") {
            LogUtil.toastWarning("预约充电中")
            return
        }
        if (mChargeDetail?.nonCharging == "Y") {
            LogUtil.toastWarning("蓝牙无卡开启中")
            return
        }

        if (binding.tvCharge.text == "停止充电") {
            LogUtil.toastWarning("充电中无法设置即插即充")
            return
        }
        val intent = Intent(context, DeviceConfigActivity::class.java)
        intent.putExtra("type", 1)
        intent.putExtra("OnOff", mChargeDetail?.plugAndPlay == "Y")
        startActivityForResult(intent, 121)
    }

    private fun onBleScanResult(
        fragment: DeviceFragment,
        bLeName: String,
        isNeedShowProgressDialog: Boolean
    ) {
        if (fragment.mBle.isBleEnable) {
            fragment.startScan(bLeName)
        }
    }

    fun setPileCode(pileCode: String) {
        LogUtil.e("sfy::setPileCode::$pileCode")
        // Does nothing for the code already in use. A new code resets the per-pile flags, shows
        // the "请稍后..." progress that the pileDetail observer closes, and restarts polling.
        if (pileCode != mPileCode) {

            isShowPromise = true
            isPileOwner = true
            mPileCode = pileCode
            ProgressDialogUtil.showProgressDialog(activity as MainActivity, "请稍后...")

            getDetail()
            excuTimeTask()
            // An empty stored string keeps the current list and leaves mLocalFlag unchanged.
            // Otherwise the list is replaced and localScan is armed for the next render.
            val local = MMKVUtil.decodeString("KEY_BLE_BIND")
            if (local.isNotEmpty()) {
                val list = GsonUtils.fromJson<List<LocalPileBean>>(
                    local,
                    object : TypeToken<List<LocalPileBean>>() {}.type
                )

                localPileBean.clear()
                localPileBean.addAll(list)
                mLocalFlag = true
            }
        }
    }

    fun showMayiRedBigDialog() {
        // Shown when there is no detail or isTrailblazer is true. isTrailblazer must be non-null
        // once a detail exists.
        if (mChargeDetail == null || mChargeDetail?.isTrailblazer!!) {
            // The MMKV flag persists, so this dialog appears at most once across app launches, not
            // just once per process.
            if (!MMKVUtil.decodeBoolean("is_mayi_energy_stop", false)) {
                if (mayiRedBigDialog != null && mayiRedBigDialog!!.isShowing) return

                val commonDialog = CommonDialog(
                    activity as MainActivity,
                    R.layout.dialog_discount_coupon,
                    intArrayOf(R.id.iv_close, R.id.tv_go_ali),
                    false,
                    false
                )
                mayiRedBigDialog = WeakReference(commonDialog).get()
                mayiRedBigDialog?.setCancelable(false)
                mayiRedBigDialog?.setCanceledOnTouchOutside(false)
                mayiRedBigDialog?.show()

                MMKVUtil.encode("is_mayi_energy_stop", true)


                val imageView = mayiRedBigDialog?.findViewById<ImageView>(R.id.iv_coupon)
                imageView?.setImageResource(R.mipmap.iv_mayiredbig_bg)
                mayiRedBigDialog?.setOnDialogItemClickListener { dialog, view ->
                    onMayiRedBigDialogItemClick(dialog, view)
                }
            }
        }
    }

    fun showRedBigDialog() {
        // Only guards against a dialog that is already open. onPopUp's process-wide flag limits
        // how often this is called.
        if (redBigDialog != null && redBigDialog!!.isShowing) return

        val commonDialog = CommonDialog(
            activity as MainActivity,
            R.layout.dialog_discount_coupon,
            intArrayOf(R.id.iv_close, R.id.tv_go_ali),
            false,
            false
        )
        redBigDialog = WeakReference(commonDialog).get()
        redBigDialog?.setCancelable(false)
        redBigDialog?.setCanceledOnTouchOutside(false)
        redBigDialog?.show()

        val imageView = redBigDialog?.findViewById<ImageView>(R.id.iv_coupon)
        // Reuses the coupon layout and swaps in the red envelope image, with button clicks sent to
        // onRedBigDialogItemClick.
        imageView?.setImageResource(R.mipmap.iv_redbig_bg)
        redBigDialog?.setOnDialogItemClickListener { dialog, view ->
            onRedBigDialogItemClick(dialog, view)
        }
    }

    private fun showCoupon() {
        mChargeDetail?.isCoupon
    }

}
