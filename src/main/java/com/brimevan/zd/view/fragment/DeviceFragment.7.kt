package com.brimevan.zd.view.fragment

import android.Manifest
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import cn.com.heaton.blelibrary.ble.Ble
import cn.com.heaton.blelibrary.ble.callback.BleConnectCallback
import cn.com.heaton.blelibrary.ble.callback.BleScanCallback
import cn.com.heaton.blelibrary.ble.model.BleDevice
import cn.com.heaton.blelibrary.ble.zdutils.MsgUtil
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.PermissionUtils
import com.brimevan.zd.R
import com.brimevan.zd.base.BaseFragment
import com.brimevan.zd.databinding.DialogTipsWaitPromiseBinding
import com.brimevan.zd.databinding.FragmentDeviceNewBinding
import com.brimevan.zd.model.Item7
import com.brimevan.zd.model.PromiseInfoBean
import com.brimevan.zd.utils.LogUtil
import com.brimevan.zd.utils.ScreenUtil
import com.brimevan.zd.utils.Utils
import com.brimevan.zd.utils.setOnNoMultiClick
import com.brimevan.zd.view.widget.AiTrace
import com.brimevan.zd.view.widget.CommonDialog
import com.brimevan.zd.view.widget.ProgressDialogUtil
import com.brimevan.zd.view.widget.TipDialog

class DeviceFragment : BaseFragment() {
    private var _binding: FragmentDeviceNewBinding? = null
    //蓝牙对象
    private val mBle: Ble<BleDevice> = Ble.getInstance()
    private var mCanScan:Boolean = true
    private var findDevice = false

    var mConnectedDevice: BleDevice? = null
    var mLocalFlag: Boolean = false
    private var chargeTipDialog: CommonDialog? = null
    private var aiOpen = false
    private var hasReportedFabExpose = false

    /**
     * Shows the pending/overdue bill reminder dialog for the first order in [data].
     */
    private fun showWaitPromise(data: PromiseInfoBean) {
        // A dialog that is already showing is kept, so repeated calls do not stack dialogs.
        if (chargeTipDialog?.isShowing==true)return
        val binding = DialogTipsWaitPromiseBinding.inflate(LayoutInflater.from(requireContext()))
        chargeTipDialog = CommonDialog(activity,
            R.layout.dialog_tips_wait_promise, intArrayOf(R.id.tv_cancel,R.id.tv_commit), false, true)
        // The bound view replaces the dialog content after show(). Its views are the ones filled
        // in and given click listeners below.
        chargeTipDialog!!.show()
        chargeTipDialog?.setContentView(binding.root)
        // Only the first item of data.list is used, and it must be an Item7. An empty list throws.
        // true selects the pending-payment texts, false the overdue texts.
        val isWaitPromise = (data.list[0] as Item7).orderPayStatus_2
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
        getChargeTipDialog()?.setCancelable(true)
        Utils.setViewShape(binding.clOrder, ConvertUtils.dp2px(25f), Color.parseColor("#70D8D8D8"))
        binding.line1.tvLeft.text = "充电时间"
        binding.line5.tvLeft.text = "结束时间"
        binding.line2.tvLeft.text = "充电电量"
        binding.line3.tvLeft.text = "服务费用"
        binding.line4.tvLeft.text = "订单状态"
        binding.line1.tvRight.text = (data.list[0] as Item7).pileOrder.beginTime
        binding.line5.tvRight.text = (data.list[0] as Item7).pileOrder.endTime
        binding.line2.tvRight.text = (data.list[0] as Item7).pileOrder.chargeVal + "kwh"
        binding.line3.tvRight.text = "￥" + (data.list[0] as Item7).feePayAmount
        binding.line4.tvRight.text = if (isWaitPromise) "待守约" else "已逾期"
        binding.line4.tvRight.setTextColor(if (isWaitPromise) resources.getColor(R.color.blueDark) else resources.getColor(R.color.errorColor))
        // Both buttons only dismiss the dialog.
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
            // With Bluetooth off, nothing is scanned. The status callback retries the whole
            // method, and the retry checks again whether Bluetooth is on. isAdded keeps it from
            // running after the fragment has left its activity, since the retry needs the
            // activity.
            mBle.setBleStatusCallback {
                if (isAdded){
                    startScan(bLeName)
                }
            }
            return
        }

        val isGranted = PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)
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
            TipDialog.showDialog(activity as AppCompatActivity, 6, object : TipDialog.OnSureClickListener {
                override fun onSureClick() {
                    // Only a grant retries the scan. A denial, or a rationale answered with
                    // again(false), leaves the user without a scan.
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
        // Existing connections are dropped before scanning, so only the device found by this scan
        // stays connected.
        mBle.disconnectAll()

        ProgressDialogUtil.showProgressDialog(activity as AppCompatActivity, "正在搜索设备...")
        mBle.startScan(object : BleScanCallback<BleDevice>() {
            override fun onStop() {
                super.onStop()
                // Runs when the scan ends, at the latest after the 20000 ms (20 s) timeout passed
                // to startScan. If no result ever matched the name, the failure dialog is shown.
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
                // All flags are reset here, so the next startScan call begins with no device found
                // and scanning allowed.
                ProgressDialogUtil.dismiss()
                mCanScan = true
                findDevice = false
                mLocalFlag = false
            }

            override fun onLeScan(device: BleDevice?, rssi: Int, scanRecord: ByteArray?) {
                device?.run {
                    // Results without a name can never match bLeName and are skipped.
                    if (bleName == null) {
                        return
                    }
                    if (!mCanScan) {
                        return
                    }
                    // Any bonded entry with the scanned address goes through MsgUtil.unpairDevice
                    // first, so the connection is made without the old bond.
                    if (device.bleName == bLeName) {
                        //清除缓存
                        for (bonded in mBle.boundedDevices) {
                            if (bonded.address == device.bleAddress) {
                                MsgUtil.unpairDevice(bonded)
                            }
                        }
                        /**扫描到设备 */
                        findDevice = true
                        // Cleared before stopScan and connect so any further scan results for the
                        // same name are dropped, and only one connect is ever issued per scan.
                        mCanScan = false
                        ProgressDialogUtil.dismiss()
                        mBle.stopScan()
                        mBle.connect(device.bleAddress, object : BleConnectCallback<BleDevice>() {
                            override fun onConnectionChanged(bleDevice: BleDevice?) {
                                // Only a connected state is stored. A later disconnect does not
                                // clear mConnectedDevice.
                                if (bleDevice?.isConnected == true) {
                                    mConnectedDevice = bleDevice
                                }
                            }
                        })
                    }
                }
            }

        }, 20000)
    }

    // 仅在页面可见且 AI 开启时上报一次曝光点 45
    private fun tryReportFabExpose() {
        // The flag is set before reporting, so point 45 is reported at most once per fragment
        // instance, however often this is called.
        if (isResumed && !hasReportedFabExpose && aiOpen) {
            hasReportedFabExpose = true
            AiTrace.log(context, "Dev::try45 REPORT")
            mModel.reportAiPoint("45")
            return
        }
        AiTrace.log(context, "Dev::try45 skip resumed=$isResumed reported=$hasReportedFabExpose aiOpen=$aiOpen")
    }

    override fun getView(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = FragmentDeviceNewBinding.inflate(inflater, container, false)
        return binding.root
    }

}
