package com.brimevan.zd.view.fragment

import android.bluetooth.BluetoothGattCharacteristic
import android.content.Intent
import android.view.View
import android.widget.ImageView
import cn.com.heaton.blelibrary.ble.Ble
import cn.com.heaton.blelibrary.ble.callback.BleNotifyCallback
import cn.com.heaton.blelibrary.ble.model.BleDevice
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.brimevan.zd.R
import com.brimevan.zd.base.BaseFragment
import com.brimevan.zd.databinding.FragmentDeviceNewBinding
import com.brimevan.zd.model.ChargeDetail
import com.brimevan.zd.model.LocalPileBean
import com.brimevan.zd.utils.LogUtil
import com.brimevan.zd.utils.MMKVUtil
import com.brimevan.zd.view.activity.DeviceConfigActivity
import com.brimevan.zd.view.activity.MainActivity
import com.brimevan.zd.view.widget.AiTrace
import com.brimevan.zd.view.widget.CommonDialog
import com.brimevan.zd.view.widget.ProgressDialogUtil
import com.brimevan.zd.viewmodel.DeviceViewModel
import org.koin.android.ext.android.inject
import java.lang.ref.WeakReference

class DeviceFragment : BaseFragment() {
    private var redBigDialog: CommonDialog? = null
    private var mayiRedBigDialog: CommonDialog? = null

    private var _binding: FragmentDeviceNewBinding? = null

    private var mStop = false
    private var hasReportedFabExpose = false
    private var aiOpen: Boolean = false

    var commonDialog: CommonDialog? = null
    var chargeTipDialog: CommonDialog? = null
    var errorDialog: CommonDialog? = null

    override fun onDestroy() {
        super.onDestroy()
        // Stops the timer task started in setPileCode before the binding is released.
        cancelTimerTask()
        _binding = null
    }

    override fun onPause() {
        super.onPause()
        AiTrace.log(context, "Dev::onPause")
        // Cleared so the next onResume can report the exposure again.
        hasReportedFabExpose = false
    }

    override fun onResume() {
        super.onResume()

        mStop = false
        LogUtil.e("sfy::onResume::$mPileCode")
        // Detail is fetched only once a pile code has been set.
        if (mPileCode.isNotEmpty()) {
            getDetail()
        }
        AiTrace.log(context, "Dev::onResume aiOpen=$aiOpen")

        tryReportFabExpose()
    }

    override fun onStart() {
        super.onStart()
        // Scrolling restarts only if it was stopped and the strip is visible.
        if (binding.tvScroll.isStop && binding.llScroll.visibility == View.VISIBLE) {
            binding.tvScroll.startAutoScroll()
        }
    }

    override fun onStop() {
        super.onStop()
        mStop = true
        binding.tvScroll.stopAutoScroll()
    }

    /**
     * 即插即充
     */
    fun pnp() {
        if (mChargeDetail == null) return

        if (mChargeDetail?.plugChargeChargingPermissions == "N") {
            LogUtil.toastError("无设置即插即充权限！")
            return
        }
        // A fault code only warns and does not return; the offline code below does block.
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

        // Charging state is read from the button label, so this check depends on that exact text.
        if (binding.tvCharge.text == "停止充电") {
            LogUtil.toastWarning("充电中无法设置即插即充")
            return
        }
        val intent = Intent(context, DeviceConfigActivity::class.java)
        intent.putExtra("type", 1)
        intent.putExtra("OnOff", mChargeDetail?.plugAndPlay == "Y")
        // Request code 121; the extra tells the config screen whether plug-and-play is currently
        // on.
        startActivityForResult(intent, 121)
    }


    private fun onBleScanResult(
        fragment: DeviceFragment,
        bLeName: String,
        isNeedShowProgressDialog: Boolean
    ) {
        // Scanning starts only when Bluetooth is enabled.
        if (fragment.mBle.isBleEnable) {
            fragment.startScan(bLeName)
        }
    }

    fun setPileCode(pileCode: String) {
        LogUtil.e("sfy::setPileCode::$pileCode")
        // Reloads only when the pile code changes; passing the current code again does nothing,
        // including no new timer task.
        if (pileCode != mPileCode) {

            isShowPromise = true
            isPileOwner = true
            mPileCode = pileCode
            // The host activity must be a MainActivity, or this cast throws.
            ProgressDialogUtil.showProgressDialog(activity as MainActivity, "请稍后...")

            getDetail()
            excuTimeTask()
            val local = MMKVUtil.decodeString("KEY_BLE_BIND")
            // When nothing is stored, the cached list and mLocalFlag keep their previous values;
            // otherwise the list is replaced as a whole.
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
        // Shown when no detail is loaded yet, or when the detail is flagged isTrailblazer.
        if (mChargeDetail == null || mChargeDetail?.isTrailblazer!!) {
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

                // Stored right after showing, so this dialog appears at most once while the flag
                // stays set.
                MMKVUtil.encode("is_mayi_energy_stop", true)


                val imageView = mayiRedBigDialog?.findViewById<ImageView>(R.id.iv_coupon)
                imageView?.setImageResource(R.mipmap.iv_mayiredbig_bg)
                mayiRedBigDialog?.setOnDialogItemClickListener { dialog, view ->
                    onMayiRedBigDialogItemClick(this, dialog, view)
                }
            }
        }
    }

    fun showRedBigDialog() {
        // Unlike the other coupon dialog, this one has no stored flag and may show on every call.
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
        imageView?.setImageResource(R.mipmap.iv_redbig_bg)
        redBigDialog?.setOnDialogItemClickListener { dialog, view ->
            onRedBigDialogItemClick(this, dialog, view)
        }
    }

    private fun showCoupon() {
        mChargeDetail?.isCoupon
    }

    /**
     * Throws if used before the binding is assigned or after onDestroy clears it, so lifecycle
     * callbacks that touch views depend on it being set.
     */
    private val binding get() = _binding!!

    companion object {
        fun newInstance(): DeviceFragment {
            return DeviceFragment()
        }
    }

    private val localPileBean = ArrayList<LocalPileBean>()


    internal var mPileCode: String = ""
    private val mModel: DeviceViewModel by inject()
    private val myNotifyCallBack by lazy {
        object : BleNotifyCallback<BleDevice>() {
            override fun onChanged(device: BleDevice?, characteristic: BluetoothGattCharacteristic?) {
            }
        }
    }
    internal var mLocalFlag = false
    internal var isShowShare = true
    internal var isShowPromise = true
    private var isPileOwner = true
    internal var mChargeDetail: ChargeDetail? = null
    internal val mBle: Ble<BleDevice> = Ble.getInstance()
    internal var mPosition = -1
}
