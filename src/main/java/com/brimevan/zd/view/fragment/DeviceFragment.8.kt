/*
 * Hosts the charging-pile device screen. It wires taps to other screens, view-model requests and
 * Bluetooth charging, and sends settings results back into the view model. initEvent takes the
 * pile code from the host MainActivity. When that code is non-empty, it loads the detail and
 * starts the timed task, then attaches every click handler. initViewModel registers observers on
 * mModel and fires two initial requests. onActivityResult handles the replies from
 * SettingConnectActivity (request 121) and TimePickerActivity (request 122). Many handlers read
 * mChargeDetail and return early while it is null.
 */
package com.brimevan.zd.view.fragment

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.view.View
import com.blankj.utilcode.util.ConvertUtils
import com.brimevan.zd.R
import com.brimevan.zd.base.BaseActivity
import com.brimevan.zd.base.BaseFragment
import com.brimevan.zd.model.ChargeDetail
import com.brimevan.zd.model.MessageEvent
import com.brimevan.zd.utils.BluetoothControl
import com.brimevan.zd.utils.DateUtils
import com.brimevan.zd.utils.LogUtil
import com.brimevan.zd.utils.Utils
import com.brimevan.zd.utils.setOnNoMultiClick
import com.brimevan.zd.view.activity.ChargeActivity
import com.brimevan.zd.view.activity.DeviceRecoverActivity
import com.brimevan.zd.view.activity.LoginActivity
import com.brimevan.zd.view.activity.MainActivity
import com.brimevan.zd.view.activity.PileDetailActivity
import com.brimevan.zd.view.activity.SettingConfirmWayActivity
import com.brimevan.zd.view.activity.SettingConnectActivity
import com.brimevan.zd.view.activity.TimePickerActivity
import com.brimevan.zd.view.widget.IntroductionDialog
import com.brimevan.zd.view.widget.OpenPlanSetPopWindow
import com.brimevan.zd.view.widget.ProgressDialogUtil
import org.greenrobot.eventbus.EventBus

class DeviceFragment : BaseFragment() {
    /**
     * Latest pile detail. While it is null, the tvPnp, tvInductive, swPlan and cvRight handlers do
     * nothing, and vMore opens the picker without an mDate extra.
     */
    var mChargeDetail: ChargeDetail? = null
    /**
     * Switch state returned by SettingConnectActivity. onActivityResult stores it and then passes
     * it to plugAndPlay or nonCharging.
     */
    private var onOff = false
    /**
     * An empty code makes initEvent skip getDetail and excuTimeTask.
     */
    var mPileCode = ""

    override fun initEvent() {
        // The cast assumes the host is MainActivity; any other host throws ClassCastException
        // here.
        setPileCode((activity as MainActivity).pileCode)

        if (mPileCode.isNotEmpty()) {
            getDetail()
            excuTimeTask()
        }

        // Any exception thrown while building or adding the DynamicFragment is caught and ignored,
        // so a failure leaves the screen unchanged.
        binding.clPromise.setOnNoMultiClick {
            onMultiClick {
                try {
                    var frg = DynamicFragment()
                    val data = Intent()
                    data.putExtra(DynamicFragment.key_collection, "预约")
                    frg.setIntentData(data)
                    (mActivity as MainActivity?)!!.addFragment(frg)

                } catch (error: java.lang.Exception) {
                }
            }
        }

        binding.tvRecover.setOnNoMultiClick {
            onMultiClick {
                // Starts the recover screen with both extra arguments empty.
                DeviceRecoverActivity.start(mActivity, "", "")
            }
        }

        LogUtil.e("sfy::initEvent::" + mPileCode)
        binding.tvPileDetail.setOnNoMultiClick {
            onMultiClick {
                PileDetailActivity.start(mActivity)
            }
        }
        binding.ivNav.setOnNoMultiClick {
            onMultiClick {
                PileDetailActivity.start(mActivity)
            }
        }
        binding.ivPile.setOnNoMultiClick { }
        binding.ivCloseScroll.setOnNoMultiClick {
            onMultiClick {
                // Posts PARENT_SCROLL to the default EventBus; the subscribers that react to it
                // live outside this fragment.
                EventBus.getDefault().post(MessageEvent("OK", ChargeActivity.PARENT_SCROLL))
            }
        }
        // Opens the connect settings as type 1 with the current plug-and-play state. A null
        // plugAndPlay compares as false under Kotlin's nullable equals. Request code 121 routes
        // the reply to onActivityResult.
        binding.tvPnp.setOnNoMultiClick {
            onMultiClick {
                if (mChargeDetail == null) return@onMultiClick
                val intent = Intent(mActivity, SettingConnectActivity::class.java)
                intent.putExtra("type", 1)
                intent.putExtra("OnOff", mChargeDetail?.plugAndPlay.equals("Y"))
                startActivityForResult(intent, 121)
            }
        }
        // Same flow as tvPnp, but type 2 carries the nonCharging flag instead.
        binding.tvInductive.setOnNoMultiClick {
            onMultiClick {
                if (mChargeDetail == null) return@onMultiClick
                val intent = Intent(mActivity, SettingConnectActivity::class.java)
                intent.putExtra("type", 2)
                intent.putExtra("OnOff", mChargeDetail?.nonCharging.equals("Y"))
                startActivityForResult(intent, 121)
            }
        }
        binding.vMore.setOnNoMultiClick {
            onMultiClick {
                val intent = Intent(mActivity, TimePickerActivity::class.java)
                if (mChargeDetail != null) {
                    // serverTime is parsed with the full timestamp pattern and reformatted to its
                    // date part. That date is joined to planTime with two spaces. The !! throws if
                    // parsing yields null.
                    var status = DateUtils.stringtoCalendar(mChargeDetail?.serverTime, DateUtils.yyyyMMddHHmmss)
                    var beforeDay = DateUtils.calendarToDate(status!!, DateUtils.yyyyMMdd)
                    intent.putExtra("mDate", beforeDay + "  " + mChargeDetail?.planTime)
                }
                startActivityForResult(intent, 122)
            }
        }
        binding.tvPileStatus.setOnNoMultiClick {
            onMultiClick {
                val intent = Intent(mActivity, SettingConfirmWayActivity::class.java)
                startActivity(intent)
            }
        }
        binding.tvCharge.setOnNoMultiClick {
            onMultiClick {
                LogUtil.d(TAG, "onClickView tvCharge   ")
                // Compares against the literal status string on the button. When it matches, the
                // plan query or a direct Bluetooth start runs instead of the server start/stop
                // call below.
                if ("空闲待机" == binding.tvCharge.text) {
                    // If any of the five plan start-time fields holds a valid value, it shows
                    // loading and queries the plan settings. Otherwise it checks the Bluetooth gun
                    // connection for this pile and starts charging only when connected.
                    if (Utils.isValid(binding.item1StartTime.text.toString()) || Utils.isValid(binding.item2StartTime.text.toString())
                        || Utils.isValid(binding.item3StartTime.text.toString()) || Utils.isValid(binding.item4StartTime.text.toString())
                        || Utils.isValid(binding.item5StartTime.text.toString())
                    ) {
                        (mActivity as BaseActivity?)!!.showLoading()
                        mModel.chargerPlanSettingQuery("0")
                    } else {
                        val isGunOk: Boolean =
                            BluetoothControl.getInstance().isConnectedGun("", mPileCode)
                        if (isGunOk) {
                            BluetoothControl.getInstance().startCharge(mPileCode)
                        } else {
                            toast("设备未连接")
                        }
                    }
                    return@onMultiClick
                }
                // Requires a user object. Loading is shown before the login check, and a
                // logged-out user is sent to LoginActivity.
                if (user == null) return@onMultiClick
                (mActivity as BaseActivity?)!!.showLoading()
                if (user?.isLogin == true) {
                    LogUtil.d(TAG, "btCharge.getText() $mPileStatus  $pileStatus")
                    // Sends "1" when mPileStatus equals the literal status string and "0"
                    // otherwise, together with the user's token.
                    mModel.startAndStopCharge(if (mPileStatus == "空闲待机") "1" else "0", user?.userToken)
                } else {
                    LoginActivity.start(mActivity)
                }
            }
        }
        binding.clPlan.setOnNoMultiClick {
            onMultiClick {
                // Delegates to whatever click listener ivPlanRightArrow has; this fragment does
                // not set one.
                binding.ivPlanRightArrow.performClick()
            }
        }
        binding.swPlan.setOnNoMultiClick {
            onMultiClick {
                if (mChargeDetail == null) return@onMultiClick
                LogUtil.d(TAG, "swPlan.clickview  ${mChargeDetail?.appointmentEmergency}")
                // Toggles the flag: sends "0" when appointmentEmergency is "Y" and "1" otherwise,
                // including when it is null.
                mModel.chargerPlanSetEmergencyCharging(if ("Y" == mChargeDetail?.appointmentEmergency) "0" else "1")
            }
        }
        binding.cvRight.setOnNoMultiClick {
            onMultiClick {
                if (mChargeDetail == null) return@onMultiClick
                val status = DateUtils.stringtoCalendar(
                    mChargeDetail?.serverTime,
                    DateUtils.yyyyMMddHHmmss
                )
                // Subtracts 15 days: 24L * 3600 * 1000 * 15 = 1,296,000,000 ms. The L suffix
                // matters, because the 90-day span below is 7,776,000,000 ms. That value would
                // overflow Int, whose maximum is 2,147,483,647.
                val beforeDate = DateUtils.dateToDate(
                    (status!!.time.time - 24L * 3600 * 1000 * 15),
                    DateUtils.yyyyMMdd
                )
                val afterData = DateUtils.dateToDate(
                    (status.time.time + 24L * 3600 * 1000 * 90),
                    DateUtils.yyyyMMdd
                )
                // Opens the plan pop-up for this pile with the plan start time, the server date as
                // yyyyMMdd and the window 15 days back to 90 days ahead.
                OpenPlanSetPopWindow(
                    mActivity,
                    mPileCode,
                    mChargeDetail?.planStartTime,
                    DateUtils.stringtoDate(status, DateUtils.yyyyMMdd),
                    beforeDate,
                    afterData,
                    77
                ).showPopupWindow()
            }
        }
        binding.ivGreenStatus.setOnNoMultiClick {
            onMultiClick {
                val aboutGoodsDialog = IntroductionDialog(mActivity)
                // On the dialog's confirm listener, it first calls userAddVrMaterial. It then
                // opens VrFragment for this pile, but only when the fragment's activity is a
                // MainActivity.
                aboutGoodsDialog.setOnExitLoginListener {
                    mModel.userAddVrMaterial()
                    if (requireActivity() is MainActivity) {
                        val frg = VrFragment()
                        val data = Intent()
                        data.putExtra(VrFragment.PILE_CODE, mPileCode)
                        frg.setIntentData(data)
                        (mActivity as BaseActivity?)!!.addFragment(frg)
                    }
                }
                aboutGoodsDialog.setName(getString(R.string.charging_pile_material))
                aboutGoodsDialog.show()
            }
        }

        binding.rippleBallView.setOnNoMultiClick {
            onMultiClick {
                (mActivity as MainActivity?)!!.addFragment(FindChargeFragment())
            }
        }
        binding.tvZfbCoupon.setOnNoMultiClick { }
    }

    override fun initUI(view: View) {
        // Advertise entry "5" drives the coupon banner. It is visible only when openFlag is "Y"; a
        // missing entry hides it and leaves a null text and picture URL.
        val bean = Utils.advertiseList["5"]
        binding.clZfbCoupon.visibility = if (bean?.openFlag == "Y") View.VISIBLE else View.GONE
        binding.tvZfbCoupon.text = bean?.textDescription
        Utils.setNetworkDrawableToTextView(
            binding.tvZfbCoupon,
            bean?.pictureUrl
        )
        // Gives the coupon text a 12dp-radius shape in the FFE89C colour resource.
        Utils.setViewShape(
            binding.tvZfbCoupon,
            ConvertUtils.dp2px(12f),
            resources.getColor(R.color.colorFFE89C)
        );
    }

    override fun initViewModel() {
        // Base setup runs first, so mModel is usable before the observers below attach to it.
        super.initViewModel()
        // These three observers use this fragment as lifecycle owner.
        mModel.aiCheckOpenResult.observe(this) { b -> onAiCheckOpenResult(this, b) }
        mModel.payForActivityOrderPlatformWithHold
            .observe(this) { result -> onPayForActivityOrderResult(this, result) }
        mModel.pileDetail.observe(this) { detail -> onPileDetail(this, detail) }
        mModel.getOrderPlatformWithHoldRecord.observe(this) { bean ->
            onOrderPlatformWithHoldRecord(this, bean)
        }
        mModel.plugAndPlayResult.observe(this) { b -> onPlugAndPlayResult(this, b) }
        mModel.chargingResult.observe(this) { result -> onChargingResult(this, result) }
        mModel.planSuccess.observe(this) { b -> onPlanSuccess(b) }
        mModel.nonResult.observe(this) { b -> onNonResult(this, b) }
        mModel.unBindSuccess.observe(this) { b -> onUnBindSuccess(this, b) }
        mModel.chargerBindInfoShareAuth.observe(this)
        { b -> onChargerBindInfoShareAuth(this, b) }
        mModel.announcement.observe(this) { list -> onAnnouncement(this, list) }
        mModel.getStatus.observe(this) { o -> onGetStatus(this, o) }
        mModel.firstPopup.observe(this) { o -> onFirstPopup(this, o) }
        // These two requests are issued only after every observer above is registered, so their
        // results reach onAnnouncement and onChargerBindInfoShareAuth.
        mModel.announcement()
        mModel.chargerBindInfoShareAuth()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Ignores cancelled results and results without data.
        if (requestCode == 121 && resultCode == RESULT_OK && data != null) {
            val type = data.getIntExtra("type", 0)
            onOff = data.getBooleanExtra("OnOff", false)
            if (type == 1) {
                // Detail code "14" is required; any other value, including a null detail, shows an
                // error toast and sends nothing.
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
                // Skips the request when the chosen state already matches. For example,
                // nonCharging "Y" with onOff true gives true == true, so it returns. The
                // plug-and-play branch above has no such check.
                if (("Y" == mChargeDetail?.nonCharging) == onOff) return
                ProgressDialogUtil.showProgressDialog(activity as MainActivity)
                mModel.nonCharging(mPileCode, onOff)
            }
        } else if (requestCode == 122 && resultCode == RESULT_OK && data != null) {
            // A confirmed time from TimePickerActivity (request 122) is handed to setTimeData.
            setTimeData(data)
        }
    }
}
