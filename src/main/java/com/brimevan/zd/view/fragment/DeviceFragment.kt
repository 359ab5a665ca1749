package com.brimevan.zd.view.fragment

import android.bluetooth.BluetoothGattCharacteristic
import android.content.Intent
import android.view.View
import android.webkit.URLUtil
import androidx.appcompat.app.AppCompatActivity
import cn.com.heaton.blelibrary.ble.Ble
import cn.com.heaton.blelibrary.ble.callback.BleNotifyCallback
import cn.com.heaton.blelibrary.ble.model.BleDevice
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.brimevan.zd.base.BaseFragment
import com.brimevan.zd.base.MyApplication
import com.brimevan.zd.databinding.DialogPileMoreSettingBinding
import com.brimevan.zd.databinding.FragmentDeviceNewBinding
import com.brimevan.zd.model.AnnouncementBean
import com.brimevan.zd.model.ChargeDetail
import com.brimevan.zd.model.LocalPileBean
import com.brimevan.zd.model.PaymentResult
import com.brimevan.zd.utils.LogUtil
import com.brimevan.zd.utils.MMKVUtil
import com.brimevan.zd.utils.Utils
import com.brimevan.zd.view.activity.DeviceConfigActivity
import com.brimevan.zd.view.activity.DeviceDetailActivity
import com.brimevan.zd.view.activity.MainActivity
import com.brimevan.zd.view.widget.AiTrace
import com.brimevan.zd.view.widget.CommonDialog
import com.brimevan.zd.view.widget.ProgressDialogUtil
import com.brimevan.zd.view.widget.TipDialog
import com.brimevan.zd.viewmodel.DeviceViewModel
import org.koin.android.ext.android.inject
import java.util.Timer
import java.util.TimerTask

class DeviceFragment : BaseFragment() {

    companion object {
        fun newInstance(): DeviceFragment {
            return DeviceFragment()
        }
    }

    private var _binding: FragmentDeviceNewBinding? = null

    private var aiOpen: Boolean = false

    private val mModel: DeviceViewModel by inject()

    var mPileCode: String = ""
    private var immediate: Boolean = true
    private var full: Boolean = true

    private val localPileBean = ArrayList<LocalPileBean>()


    private var commonDialog: CommonDialog? = null
    private var couponDialog: CommonDialog? = null
    private var redBigDialog: CommonDialog? = null
    private var chargeTipDialog: CommonDialog? = null
    private var mayiRedBigDialog: CommonDialog? = null
    private var errorDialog: CommonDialog? = null

    var mLogTimer: Timer? = null
    private var mTimer: Timer? = null
    private var mTimerTask: TimerTask? = null

    var mLogTask: TimerTask? = null

    var mChargeDetail: ChargeDetail? = null

    var mConnectedDevice: BleDevice? = null

    private var mStop: Boolean = false

    private var findDevice: Boolean = false
    private var hasReportedFabExpose: Boolean = false
    var mLocalFlag: Boolean = false
    private var onOff: Boolean = false

    private lateinit var dialogBinding: DialogPileMoreSettingBinding


    val mBle: Ble<BleDevice> = Ble.getInstance()
    var isShowShare: Boolean = true
    var isShowPromise: Boolean = true
    private var isPileOwner: Boolean = true
    var mPosition: Int = -1
    private var holdAgreement: String = "Y"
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
     * Each timer and task is cancelled and nulled, so repeated calls are harmless.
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
     * This is the same cancel-and-null pattern as cancelLogTimer(), for the detail polling timer.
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
        // This does nothing until a pile detail has been loaded.
        if (mChargeDetail == null) return
        if (mChargeDetail?.startStopChargingPermissions == "N") {
            LogUtil.toastError("无启停充电权限！")
            return
        }
        // A fault status only warns here. It does not return, so the start or stop request is
        // still sent.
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
        // In plug-and-play mode no command is sent. The hint depends on the current button label.
        if (mChargeDetail?.plugAndPlay == "Y") {
            if (binding.tvCharge.text == "开始充电")
                LogUtil.toastWarning("即插即充模式，请插枪开始充电")
            else
                LogUtil.toastWarning("即插即充模式，请拔枪停止充电")
            return
        }
        // The button label decides the direction: 0 is sent to start charging, 1 to stop.
        if (binding.tvCharge.text == "开始充电") {
            ProgressDialogUtil.showProgressDialog(activity as MainActivity, "开启充电中...")
            mModel.charge(mPileCode, 0)
        } else {
            ProgressDialogUtil.showProgressDialog(activity as MainActivity, "关闭充电中...")
            mModel.charge(mPileCode, 1)
        }
    }

    private fun excuTimeTask() {
        LogUtil.e("sfy:::excuTimeTask")
        mTimer = Timer()
        if (null != mTimerTask) {
            mTimerTask!!.cancel()
        }
        mTimerTask = object : TimerTask() {
            override fun run() {
                getDetail()
            }
        }
        // First poll runs after 1 s, then every 10 s, on the Timer's own background thread rather
        // than the main thread.
        mTimer!!.schedule(mTimerTask, 1000, 10000)
    }

    private fun getDetail() {
        // The timer keeps ticking while stopped or hidden, but no request is sent, so polling
        // resumes once both conditions clear.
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

    private fun go2Detail() {
        val intent = Intent(context, DeviceDetailActivity::class.java)
        intent.putExtra("pileCode", mPileCode)
        intent.putExtra("orderNo", mChargeDetail?.orderNo)
        startActivity(intent)
    }

    /**
     * This runs the same detail checks as charge(), plus bluetooth pairing, permission, schedule
     * and binding checks, before opening the config screen.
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
        // A "停止充电" label means a charge is in progress.
        if (binding.tvCharge.text == "停止充电") {
            LogUtil.toastWarning("充电中无法设置蓝牙无卡")
            return
        }
        //是否有绑定过该蓝牙
        var pilteType = false
        // If several stored entries share this MAC, the last match wins. With no match the flag
        // stays false and the screen is not opened.
        for (bean in localPileBean) {
            if (bean.deviceName == mChargeDetail?.pileMacId) {
                pilteType = bean.bindBle
            }
        }
        if (!pilteType) {
            LogUtil.toastWarning("蓝牙无卡需先绑定蓝牙")
            return
        }

        val intent = Intent(context, DeviceConfigActivity::class.java)
        intent.putExtra("type", 0)
        // "OnOff" is true only when nonCharging is exactly "Y".
        intent.putExtra("OnOff", mChargeDetail?.nonCharging == "Y")
        startActivityForResult(intent, 121)
    }

    // Observer callbacks registered in initViewModel()

    private fun onAiOpenChanged(open: Boolean) {
        aiOpen = open
        AiTrace.log(context, "Dev::obs aiOpen=$open resumed=$isResumed")
        tryReportFabExpose()
    }

    private fun onPaymentResult(result: PaymentResult?) {
        // The Alipay request starts only when a payment body is present.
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
        ProgressDialogUtil.dismiss()
        // The tip dialog appears only when the switch succeeded and onOff is set. Its callback
        // reloads the view.
        if (result and onOff) {
            TipDialog.showDialog(activity as AppCompatActivity, 4, { refresh() })
        } else {
            LogUtil.toastSuccess("设置成功")
        }
    }

    //解绑蓝牙成功
    private fun onUnbindBleResult(result: Boolean?) {
        // This removes every stored entry for this pile's MAC, then persists the list. Later
        // inductive() calls then find no binding.
        localPileBean.removeAll { bean -> bean.deviceName == mChargeDetail?.pileMacId }
        MMKVUtil.encode("KEY_BLE_BIND", GsonUtils.toJson(localPileBean))
        LogUtil.toastSuccess("解绑成功")
    }

    //公告
    private fun onAnnouncementData(announcementData: List<AnnouncementBean>) {
        // An empty list hides the bar and leaves the previous announcementData in place.
        binding.llScroll.visibility = if (announcementData.isNotEmpty()) View.VISIBLE else View.GONE
        if (announcementData.isNotEmpty()) {
            this.announcementData = announcementData
            val list = ArrayList<String>()
            for (bean in announcementData) {
                list.add(bean.content)
            }
            binding.tvScroll.setOnItemClickListener { i -> onAnnouncementClick(announcementData, i) }
            binding.tvScroll.setOnSwitchListener { i -> onAnnouncementSwitch(i) }
            binding.tvScroll.setTextList(list)
            // Scrolling is started only when stopped, so a refresh does not restart a running
            // scroll.
            if (binding.tvScroll.getIsStop()) {
                binding.tvScroll.startAutoScroll()
            }
        }
    }

    private fun onAnnouncementClick(list: List<AnnouncementBean>, i: Int) {
        // Only a non-empty, valid URL is opened. Other items do nothing on click.
        if (list[i].url.isNotEmpty() && URLUtil.isValidUrl(list[i].url)) {
            Utils.handleExternalLink(list[i].url, "")
        }
    }

    private fun onPerformanceError(result: Any?) {
        // Only a Boolean true shows the dialog. Null or any other value is ignored.
        if (result == true) {
            showTipDialogError()
        }
    }

    private fun onPopUp(result: Any?) {
        // The result is round-tripped through Gson to read popupFlag. The process-wide flag is set
        // before showing, so the dialog appears at most once per process.
        if (GsonUtils.fromJson(Gson().toJson(result), JsonObject::class.java)?.get("popupFlag")?.asString == "N" && !MyApplication.IS_SHOW_REDBIG) {
            MyApplication.IS_SHOW_REDBIG = true
            showRedBigDialog()
            mModel.pageViewCountNew(20, 1)
        }
    }

}
