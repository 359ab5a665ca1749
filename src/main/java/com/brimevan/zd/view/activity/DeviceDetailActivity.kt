/*
 * Shows the live detail of one charging pile and order by polling the view model and redrawing the
 * screen from each result. The detail is requested with the pileCode and orderNo taken from the
 * intent. initEvent asks once at once and then starts a Timer that asks again every 6 seconds.
 * Each answer arrives through the chargingDetail observer, which stores it in mData and calls
 * setData, where the status code picks the animation, the texts and whether the charge button is
 * enabled. A chargingResult emission closes the progress dialog, may show an energy dialog, and
 * triggers one more detail request.
 */
package com.brimevan.zd.view.activity

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.blankj.utilcode.util.SpanUtils
import com.gyf.immersionbar.ImmersionBar
import com.brimevan.zd.R
import com.brimevan.zd.base.BaseActivity
import com.brimevan.zd.databinding.ActivityDeviceDetailBinding
import com.brimevan.zd.model.ChargingDetail
import com.brimevan.zd.utils.ScreenUtil
import com.brimevan.zd.utils.setOnNoMultiClick
import com.brimevan.zd.view.widget.ProgressDialogUtil
import com.brimevan.zd.viewmodel.DeviceViewModel
import org.koin.android.ext.android.inject
import java.util.Timer
import java.util.TimerTask

class DeviceDetailActivity : BaseActivity() {
    lateinit var binding: ActivityDeviceDetailBinding
    /**
     * Latest detail from chargingDetail; it is null until the first emission, and both click
     * handlers do nothing while it is null.
     */
    var mData: ChargingDetail? = null
    /**
     * True from onStop until the next onResume; while it is set, setData returns at once, so
     * polled results do not touch the views.
     */
    private var mStop = false
    val mModel: DeviceViewModel by inject()
    var mPileCode = ""
    private var mOrderNo = ""
    /**
     * Status code the animation was last set for; setData reloads the Lottie animation only when
     * the new code differs, so repeated polls with the same status leave the running animation
     * alone. A null status is stored as "00", which still differs from null on the next poll, so
     * the else animation is reloaded on each such poll.
     */
    private var mLastStatus = "00"
    /**
     * Timer and task are created by excuTimeTask and released by cancelTimerTask in onDestroy.
     */
    private var mTimer: Timer? = null
    private var mTimerTask: TimerTask? = null

    override fun getView(): View {
        binding = ActivityDeviceDetailBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initEvent() {
        // Immediate request; the timer's first run follows 1 second later.
        getDetail()
        excuTimeTask()
        binding.tvCharge.setOnNoMultiClick {
            onMultiClick { v ->
                if (mData != null) {
                    // Codes 11 and 19 are the states setData labels 停止充电, so the click first goes
                    // through a confirm dialog; any other code passes the click straight to
                    // ChargeToggleClick.
                    if (mData!!.pileStatusDetailCode == "11"
                        || mData!!.pileStatusDetailCode == "19"
                    ) {//显示停止充电dialog
                        val dialog = MaterialDialog(this@DeviceDetailActivity)
                            .customView(R.layout.dialog_stop, horizontalPadding = true)
                            .cancelOnTouchOutside(false)
                        val tvCommit = dialog.findViewById<TextView>(R.id.tv_commit)
                        val tvCancel = dialog.findViewById<TextView>(R.id.tv_cancel)
                        // A dim amount of 0 leaves the screen behind the dialog undimmed.
                        dialog.window!!.setDimAmount(0f)
                        tvCommit.setOnNoMultiClick {
                            onMultiClick {
                                // The button reads "停止充电" here, so the toggle stops the charge.
                                ChargeToggleClick(this@DeviceDetailActivity)(it)
                                dialog.dismiss()
                            }
                        }
                        tvCancel.setOnNoMultiClick {
                            onMultiClick {
                                dialog.dismiss()
                            }
                        }
                        dialog.show()
                    } else {//进入充电方式选择页
                        ChargeToggleClick(this@DeviceDetailActivity)(v)
                    }
                }
            }
        }
        // The centre status text reacts only in states 11 and 19, with the same confirm dialog as
        // the charge button; in any other state a tap does nothing.
        binding.tvCenterStatus.setOnNoMultiClick {
            onMultiClick {
                if (mData != null) {
                    if (mData!!.pileStatusDetailCode == "11"
                        || mData!!.pileStatusDetailCode == "19"
                    ) {//显示停止充电dialog
                        val dialog = MaterialDialog(this@DeviceDetailActivity)
                            .customView(R.layout.dialog_stop, horizontalPadding = true)
                            .cancelOnTouchOutside(false)
                        val tvCommit = dialog.findViewById<TextView>(R.id.tv_commit)
                        val tvCancel = dialog.findViewById<TextView>(R.id.tv_cancel)
                        dialog.window!!.setDimAmount(0f)
                        tvCommit.setOnNoMultiClick {
                            onMultiClick {
                                ChargeToggleClick(this@DeviceDetailActivity)(it)
                                dialog.dismiss()
                            }
                        }
                        tvCancel.setOnNoMultiClick {
                            onMultiClick {
                                dialog.dismiss()
                            }
                        }
                        dialog.show()
                    }
                }
            }
        }
    }

    override fun initStatus() {
        ImmersionBar.with(this).keyboardEnable(true)
            .statusBarDarkFont(false).navigationBarColor(R.color.nvBg)
            .fitsSystemWindows(true)
            .statusBarColor(R.color.colorPrimary)
            .init()
    }

    override fun initUI() {
        // Missing extras become empty strings, and these values are sent unchanged to
        // changingPileDetail on every poll.
        mPileCode = intent.getStringExtra("pileCode") ?: ""
        mOrderNo = intent.getStringExtra("orderNo") ?: ""
        // Builds the label with the figure 960 coloured in circle_theme and a 2 dp gap on each
        // side of it, before the unit g.
        SpanUtils.with(binding.tvLeaf).append("充电最高获得").appendSpace(ScreenUtil.dp2px(this, 2))
            .append("960").setForegroundColor(resources.getColor(R.color.circle_theme))
            .appendSpace(ScreenUtil.dp2px(this, 2))
            .append("g")
            .create()
    }

    override fun initViewModel() {
        super.initViewModel()
        // Every emission replaces mData, but setData skips the redraw while mStop is set.
        mModel.chargingDetail.observe(this) {
            mData = it
            setData()
        }
        // The progress dialog is dismissed and a fresh detail request follows on every emission,
        // whether or not a dialog is shown.
        mModel.chargingResult.observe(this) {
            ProgressDialogUtil.dismiss()
            // The dialog appears only when mFlag is 1 and energyVal is above 0.05: 0.05 shows
            // nothing, while 0.06 shows it.
            if (mModel.mFlag == 1 && it.energyVal>0.05) {//显示结果
                val dialog = MaterialDialog(this)
                    .customView(R.layout.dialog_green_energy, noVerticalPadding = true)
                    .cancelOnTouchOutside(false)
                val tvCommit = dialog.findViewById<TextView>(R.id.tv_commit)
                val tvCancel = dialog.findViewById<TextView>(R.id.tv_cancel)
                SpanUtils.with(dialog.findViewById<TextView>(R.id.tv_content))
                    .append("恭喜您，本次充电已获取 ${it.energyVal}g 蚂蚁森林能量！可前往")
                    .appendSpace(ScreenUtil.dp2px(this, 2))
                    .append("领取哦")
                    .create()
                dialog.window!!.setDimAmount(0f)
                tvCommit.setOnNoMultiClick {
                    onMultiClick {
                        dialog.dismiss()
                    }
                }
                // In this dialog the cancel button opens the green-energy screen, while commit only
                // closes it.
                tvCancel.setOnNoMultiClick(GreenEnergyMultiClick(this, dialog))
                dialog.show()
            }
            getDetail()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the Timer so that no further getDetail runs come after the activity is destroyed.
        cancelTimerTask()
    }

    override fun onResume() {
        super.onResume()
        // Clearing the flag lets the next polled result redraw the screen again.
        mStop = false
    }

    override fun onStop() {
        super.onStop()
        mStop = true
    }

    /**
     * Each field is null-checked and then cleared, so a second call finds both null and does
     * nothing.
     */
    private fun cancelTimerTask() {
        if (mTimer != null) {
            mTimer!!.cancel()
            mTimer = null
        }
        if (mTimerTask != null) {
            mTimerTask!!.cancel()
            mTimerTask = null
        }
    }

    private fun getDetail() {
        // Called from the main thread in initEvent and chargingResult, and from the Timer's own
        // thread in excuTimeTask.
        mModel.changingPileDetail(mPileCode, mOrderNo)
    }

    /**
     * Schedules getDetail first after 1000 ms and then every 6000 ms, so requests go out about 1
     * s, 7 s and 13 s after the call, and so on, until cancelTimerTask runs.
     */
    private fun excuTimeTask() {
        mTimer = Timer()
        // Only the earlier task is cancelled here; the Timer field is replaced by a new one each
        // call.
        if (mTimerTask != null) {
            mTimerTask!!.cancel()
        }
        mTimerTask = object : TimerTask() {
            override fun run() {
                getDetail()
            }
        }
        mTimer!!.schedule(mTimerTask, 1000, 6000)
    }

    @SuppressLint("ResourceAsColor")
    private fun setData() {
        // Views stay as they were while the activity is stopped; the data is still stored, so the
        // next emission after onResume redraws from scratch.
        if (mStop) return
        // First block: animation and background, redone only on a change of status code.
        if (mData?.pileStatusDetailCode != mLastStatus) {
            mLastStatus = mData?.pileStatusDetailCode ?: "00"
            // 11 and 19 play charging.json at half speed, 15 plays error.json with the error
            // background, and every other code plays standby.json, the last two at speed 0.1.
            when (mData?.pileStatusDetailCode) {
                "19", "11" -> {
                    binding.lvAnima.setAnimation("charging.json")
                    binding.lvAnima.setSpeed(0.5f)
                    binding.ivBg.setImageResource(R.mipmap.lov_bg)
                    binding.lvAnima.playAnimation()
                }
                "15" -> {
                    binding.lvAnima.setAnimation("error.json")
                    binding.lvAnima.setSpeed(0.1f)
                    binding.lvAnima.playAnimation()
                    binding.ivBg.setImageResource(R.mipmap.lov_bg_error)
                }
                else -> {
                    binding.lvAnima.setAnimation("standby.json")
                    binding.lvAnima.setSpeed(0.1f)
                    binding.ivBg.setImageResource(R.mipmap.lov_bg)
                    binding.lvAnima.playAnimation()
                }
            }
        }

        // Second block runs on every redraw, so the texts and button state follow each poll even
        // when the animation is unchanged.
        when (mData?.pileStatusDetailCode) {//中间文字和动画
            "19", "11" -> {
                binding.tvCenterStatus.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    R.mipmap.ic_charging,
                    0,
                    0
                )
                binding.tvCenterStatus.setTextColor(Color.parseColor("#1AFAF3"))
                // An empty or null duration shows --; the same rule applies to the charge value
                // below.
                binding.tvTime.text = if (mData?.chargeHourMinute.isNullOrEmpty()) {
                    "--"
                } else {
                    mData?.chargeHourMinute
                }
                binding.tvChargingPower.text =
                    if (mData?.chargeVal.isNullOrEmpty()) {
                        "--"
                    } else {
                        mData?.chargeVal
                    }
                binding.tvCharge.isEnabled = true
                // The label 停止充电 set here is what the click handlers rely on when they show the
                // confirm dialog for codes 11 and 19.
                binding.tvCharge.text = "停止充电"
                //充电动画下才会显示绿色能量
                binding.rippleBallView.visibility = if (mData!!.isGreenEnergy) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                // A value such as "45%" loses its % sign and is divided by 100, giving 0.45 for
                // setPercent; a null or empty value gives 0.
                if (mData!!.greenEnergyPer.isNullOrEmpty()) {
                    binding.rippleBallView.setPercent(0f)
                } else {
                    val d: Double = mData!!.greenEnergyPer.replace("%", "")
                        .toDouble() / 100
                    binding.rippleBallView.setPercent(d.toFloat())
                }
            }
            "15" -> {
                binding.tvCenterStatus.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    R.mipmap.ic_error,
                    0,
                    0
                )
                binding.tvCenterStatus.setTextColor(resources.getColor(R.color.errorColor))
                binding.tvTime.text = if (mData?.chargeHourMinute.isNullOrEmpty()) {
                    "--"
                } else {
                    mData?.chargeHourMinute
                }
                binding.tvChargingPower.text =
                    if (mData?.chargeVal.isNullOrEmpty()) {
                        "--"
                    } else {
                        mData?.chargeVal
                    }
                // In state 15 the button is disabled while time and power still come from the
                // data.
                binding.tvCharge.isEnabled = false
                binding.tvCharge.text = "开始充电"
            }
            else -> {
                binding.tvCenterStatus.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    R.mipmap.ic_standby,
                    0,
                    0
                )
                binding.tvCenterStatus.setTextColor(Color.parseColor("#1AFAF3"))
                // Every other state shows -- for time and power and disables the button.
                binding.tvTime.text = "--"
                binding.tvChargingPower.text = "--"
                binding.tvCharge.text = "开始充电"
                binding.tvCharge.isEnabled = false

            }
        }
        // These texts are set in every state; missing values show as empty text.
        binding.tvCenterStatus.text = mData?.pileStatusDetailName ?: ""
        binding.tvChargingR1.text = mData?.custName ?: ""
        binding.tvChargingR2.text = mData?.startWayName ?: ""
        binding.tvChargingR3.text = if (mData?.endTime.isNullOrEmpty()) {
            ""
        } else {
            mData?.endTime
        }
        binding.tvChargingR4.text = if (mData?.beginTime.isNullOrEmpty()) {
            ""
        } else {
            mData?.beginTime ?: ""
        }

        // Voltage and current fall back to -- rather than empty text when missing.
        binding.tvVoltage.text = if (mData?.currentU.isNullOrEmpty()) {
            "--"
        } else {
            mData?.currentU
        }
        binding.tvCurrent.text =
            if (mData?.currentI.isNullOrEmpty()) {
                "--"
            } else {
                mData?.currentI
            }
    }
}
