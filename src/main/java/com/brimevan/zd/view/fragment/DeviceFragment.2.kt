package com.brimevan.zd.view.fragment

import android.content.Intent
import android.view.View
import android.widget.TextView
import cn.com.heaton.blelibrary.ble.Ble
import cn.com.heaton.blelibrary.ble.model.BleDevice
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.blankj.utilcode.util.SpanUtils
import com.brimevan.zd.R
import com.brimevan.zd.base.BaseFragment
import com.brimevan.zd.databinding.FragmentDeviceNewBinding
import com.brimevan.zd.model.ChargeDetail
import com.brimevan.zd.model.FlagResult
import com.brimevan.zd.model.LocalPileBean
import com.brimevan.zd.model.PromiseInfoBean
import com.brimevan.zd.utils.AlipayUtils
import com.brimevan.zd.utils.LogUtil
import com.brimevan.zd.utils.MMKVUtil
import com.brimevan.zd.utils.ScreenUtil
import com.brimevan.zd.utils.setOnNoMultiClick
import com.brimevan.zd.view.activity.ChargePlanActivity
import com.brimevan.zd.view.activity.MainActivity
import com.brimevan.zd.view.widget.ProgressDialogUtil

class DeviceFragment : BaseFragment<FragmentDeviceNewBinding>() {

    var mChargeDetail: ChargeDetail? = null

    val mBle = Ble.getInstance<BleDevice>()

    var mLocalFlag = false

    private val localPileBean = ArrayList<LocalPileBean>()

    var isShowPromise = true

    private var isPileOwner = true

    private var holdAgreement = "Y"

    override fun initViewModel() {
        with(mModel) {
            chargeDetailInfo.observe(this@DeviceFragment) {
                // Only the progress dialog whose tip is "请稍后..." (the one shown after a flag
                // result) is closed here; other progress dialogs stay open.
                ProgressDialogUtil.mDialog?.findViewById<TextView>(R.id.tvTip)?.let { view ->
                    if (view.text == "请稍后...") {
                        ProgressDialogUtil.dismiss()
                    }
                }
                mChargeDetail = it

                showCouponDialog()

                showMayiRedBigDialog()

                MMKVUtil.encode("custType", it.custType)
                MMKVUtil.encode("network_end_time", mChargeDetail?.networkEndTime)
                showCoupon()
                setData()

                if (mChargeDetail != null && mChargeDetail?.isActivityPile == 1 && isPileOwner) {
                    mModel.getOrderPlatformWithHoldRecord()
                }

                mModel.firstPopup()
            }

            promiseInfo.observe(this@DeviceFragment) {
                if (it == null || it.list.isEmpty()) {
                    // The withhold record below is requested only while this stays true.
                    isPileOwner = false
                    binding.clPromise.visibility = View.GONE
                } else {
                    holdAgreement = it.holdAgreement

                    binding.clPromise.visibility = View.VISIBLE

                    // The card visibility is still updated, but the wait dialog is shown only once
                    // per fragment instance.
                    if (!isShowPromise) {
                        return@observe
                    }

                    showWaitPromise(it)

                    isShowPromise = false
                }
            }

            settingFlag.observe(this@DeviceFragment) {
                ProgressDialogUtil.dismiss()
                if (it) {
                    LogUtil.toastSuccess("设置成功")
                }
                getDetail()
            }

            flagResult.observe(this@DeviceFragment) {
                ProgressDialogUtil.dismiss()
                if (it.flag!!) {
                    LogUtil.toastSuccess("成功")
                    // The energy dialog appears only when mFlag is 1 and more than 0.05 g was
                    // earned; otherwise the "请稍后..." progress dialog waits for the detail refresh.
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

                        dialog.window!!.setDimAmount(0f)

                        commit.text = "领取能量"
                        commit.setOnNoMultiClick {
                            onMultiClick {
                                dialog.dismiss()
                                // If the value is null, an empty string is passed to the Alipay
                                // jump.
                                val url = mModel.mayi().value ?: ""
                                AlipayUtils.jumpToAliPay(activity as MainActivity, url)
                                mModel.logsPile()
                            }
                        }

                        cancel.text = "我知道了"
                        cancel.setOnNoMultiClick { onMultiClick { dialog.dismiss() } }
                        dialog.show()
                    } else {
                        ProgressDialogUtil.showProgressDialog(activity as MainActivity, "请稍后...")
                    }

                    getDetail()
                } else {
                    LogUtil.toastWarning(it.remark)
                }
            }
        }
    }

    internal fun localScan() {
        if (!mLocalFlag) {
            return
        }
        // The flag is one-shot: it is cleared before the other checks, so a request that fails any
        // later check is still used up.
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
        // A scan starts for every cached entry whose name equals the pile MAC, so duplicate
        // entries start more than one scan.
        localPileBean.forEach {
            if (it.deviceName == mChargeDetail?.pileMacId) {
                startScan(it.deviceName)
            }
        }
    }


    internal fun plan() {

        if (mChargeDetail == null) {
            return
        }
        if (mChargeDetail?.subscribeChargingPermissions == "N") {
            LogUtil.toastError("无预约充电权限！")
            return
        }
        // A fault (15) only warns and still lets the plan screen open; offline (22) blocks it.
        if (mChargeDetail?.pileStatusDetailCode == "15") {
            LogUtil.toastWarning("桩故障中")
        }
        if (mChargeDetail?.pileStatusDetailCode == "22") {
            LogUtil.toastWarning("桩已离线")
            return
        }
        // Whether charging is in progress is read from the button label, so this depends on that
        // exact text.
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
            // The saved plan is passed only when the switch is on; otherwise the screen gets just
            // check=false.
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
                putExtra("check", false)
            }
            // The result comes back under request code 122.
            startActivityForResult(this, 122)
        }
    }

    private fun refresh() {
        if (activity is MainActivity) {
            (activity as MainActivity).refreshPile()
        }
    }
}
