/*
 * Shows the user's default charge pile and controls it over a WebSocket tied to that pile.
 * onResume asks the view model for the default charge point. The observer stores the result in
 * mChargeDetail, opens the socket for its chargePointId and renders the screen through setData.
 * Clicks either send socket commands (start or stop, reserve or cancel, set parameters) or open
 * screens whose results return through onActivityResult. Socket replies arrive in receiveMsg,
 * which patches mChargeDetail in place and posts setData or updateCharging on the views. setData
 * is the only method that writes the charge button's text and enabled state, so any change to pile
 * state must end in a call to it.
 */
package com.brimevan.zd.rebuild.view.fragment

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.bottomsheets.setPeekHeight
import com.afollestad.materialdialogs.customview.customView
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.GsonUtils
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.brimevan.zd.R
import com.brimevan.zd.base.BaseFragment
import com.brimevan.zd.databinding.DialogPileMoreSettingBinding
import com.brimevan.zd.databinding.FragmentDeviceNewBinding
import com.brimevan.zd.model.LocalPileBean
import com.brimevan.zd.model.StatusNotification
import com.brimevan.zd.net.model.WebSocketClient
import com.brimevan.zd.net.model.WebSocketRecived
import com.brimevan.zd.rebuild.model.ChargingDetail
import com.brimevan.zd.rebuild.model.ConnectorStatusCodeEnum
import com.brimevan.zd.rebuild.model.IfFirstEnum
import com.brimevan.zd.rebuild.model.PileDetailModel
import com.brimevan.zd.rebuild.model.Reserve
import com.brimevan.zd.rebuild.view.activity.NewMainActivity
import com.brimevan.zd.rebuild.view.activity.PileDetailActivity
import com.brimevan.zd.utils.Constants
import com.brimevan.zd.utils.Go2H5Util
import com.brimevan.zd.utils.LogUtil
import com.brimevan.zd.utils.MMKVUtil
import com.brimevan.zd.utils.ScreenUtil
import com.brimevan.zd.utils.Utils
import com.brimevan.zd.utils.setOnNoMultiClick
import com.brimevan.zd.view.activity.AudioSettingActivity
import com.brimevan.zd.view.activity.ChargePlanActivity
import com.brimevan.zd.view.activity.DeviceConfigActivity
import com.brimevan.zd.view.activity.H5Activity
import com.brimevan.zd.view.activity.MsgSettingActivity
import com.brimevan.zd.view.activity.PhoneChangeActivity
import com.brimevan.zd.view.widget.CommonDialog
import com.brimevan.zd.view.widget.ProgressDialogUtil
import com.brimevan.zd.viewmodel.NewDeviceViewModel
import org.koin.android.ext.android.inject
import java.net.URL

/**
 * Implements SocketListener so the socket's messages and close events land here; webConnect
 * registers this fragment as the listener.
 */
class NewDeviceFragment : BaseFragment(), WebSocketClient.SocketListener {
    /**
     * Resolved lazily through Koin on first use.
     */
    internal val mModel: NewDeviceViewModel by inject()

    /**
     * Null until the first default charge point with an id arrives, so every socket call before
     * that goes through ?. and does nothing. It is replaced with WebSocketClient.getInstance(id)
     * on each such emission.
     */
    var mWebSocketClient: WebSocketClient? = null
    /**
     * Set to true only in initUI, when a stored BLE bind list is present.
     */
    private var mLocalFlag = false
    /**
     * Latest pile state. The observer replaces it whole, and receiveMsg mutates its connector
     * status, settings and reserves in place. Every click handler reads it at click time.
     */
    var mChargeDetail: PileDetailModel? = null
    /**
     * Last switch value returned by DeviceConfigActivity, compared with the pile's current setting
     * before a request is sent.
     */
    private var onOff: Boolean = false
    val localPileBean = ArrayList<LocalPileBean>()
    internal lateinit var binding: FragmentDeviceNewBinding
    /**
     * Recomputed in setData from the first reserve's startWay; passed to ChargePlanActivity as its
     * initial choice.
     */
    private var immediate = true//立即
    /**
     * Recomputed in setData from the first reserve's endWay.
     */
    private var full = true//充满
    /**
     * Assigned anew on each showMoreDialog call; setViewPager reads it, so it may only run after
     * that assignment.
     */
    private lateinit var dialogBinding: DialogPileMoreSettingBinding

    /**
     * Shared by the two green-energy click handlers; their listeners dismiss whatever dialog this
     * field holds when clicked.
     */
    private var couponDialog: CommonDialog? = null

    /**
     * Assigns binding, which every other method reads.
     */
    override fun getView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = FragmentDeviceNewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initEvent() {
        binding.ivNav.setOnNoMultiClick {
            (activity as NewMainActivity).switchMoreSidebar(true)
        }

        binding.tvPileDetail.setOnNoMultiClick {
            showMoreDialog()
        }
        binding.tvCharge.setOnNoMultiClick {
            // The same test appears twice. A first connector whose status maps to id 0 gives the
            // start text and "RemoteStartTransaction". Any other id, or a lookup that yields null,
            // gives the stop text and "RemoteStopTransaction". For example, id 2 (charging) sends
            // a stop. The progress dialog is closed when the reply reaches receiveMsg.
            ProgressDialogUtil.showProgressDialog(
                activity as NewMainActivity,
                if (ConnectorStatusCodeEnum.fromCode(
                        mChargeDetail?.connectorStatus?.first()?.status ?: ""
                    )?.id == 0
                ) "正在启动充电" else "正在停止充电"
            )
            // Must use the same condition as the dialog text above, so the message shown and the
            // command sent agree.
            mWebSocketClient?.toCharge(
                if (ConnectorStatusCodeEnum.fromCode(
                        mChargeDetail?.connectorStatus?.first()?.status ?: ""
                    )?.id == 0
                ) "RemoteStartTransaction" else "RemoteStopTransaction"
            )
        }
        binding.clPlan.setOnNoMultiClick {
            // Opens the plan screen only while the switch is visible. It passes the current
            // immediate/full flags and the first reserve's times, which are null when there is no
            // reserve. The result returns under code 122 to setTimeData.
            if (binding.swPlan.visibility == View.VISIBLE) {
                val intent =
                    Intent(activity, ChargePlanActivity::class.java).putExtra("cycle", 0).putExtra(
                        "immediate", immediate
                    ).putExtra(
                        "startTime",
                        mChargeDetail?.reserves?.firstOrNull()?.startTime
                    ).putExtra(
                        "full", full
                    ).putExtra(
                        "endTime",
                        mChargeDetail?.reserves?.firstOrNull()?.endTime
                    )
                startActivityForResult(
                    intent,
                    122
                )
            }
        }
        binding.swPlan.setOnNoMultiClick {
            // Any click sends CancelReservation with the first reserve's id, or null if none. A
            // successful reply empties reserves, and setData then unchecks the switch.
            mWebSocketClient?.toReservation("CancelReservation", mChargeDetail?.reserves?.firstOrNull()?.reservationId)
        }

        binding.tvPnp.setOnNoMultiClick {
            // Opens the switch editor for plug-and-charge (type 1) with its current state; the
            // result returns under code 121.
            startActivityForResult(
                Intent(
                    activity,
                    DeviceConfigActivity::class.java
                ).putExtra(
                    "OnOff",
                    mChargeDetail?.setting?.plugChargeChargingSwitch == 1
                ).putExtra(
                    "type",
                    1
                ), 121
            )
        }
        binding.tvInductive.setOnNoMultiClick {
            // Same editor for the inductive switch (type 0), also under code 121.
            startActivityForResult(
                Intent(
                    activity,
                    DeviceConfigActivity::class.java
                ).putExtra(
                    "OnOff",
                    mChargeDetail?.setting?.inductiveChargingSwitch == 1
                ).putExtra(
                    "type",
                    0
                ), 121
            )
        }
        binding.ivGreenStatus.setOnNoMultiClick {
            // No dialog is built when the pile has no app info or its linkType is 1; the
            // addGreenEnergy call below is then skipped by ?.
            couponDialog = if (mChargeDetail?.app == null || mChargeDetail?.app?.linkType == 1) null else
                CommonDialog(
                    context = activity as NewMainActivity,
                    cancelAble = false,
                    clickListener = object : CommonDialog.CommonDialogListener {
                        override fun onLeftClickListener() {
                            couponDialog?.dismiss()
                        }

                        override fun onRightClickListener(params1: String?) {
                            couponDialog?.dismiss()
                            // With an empty link the right button only dismisses.
                            if (mChargeDetail?.app?.appLink.isNullOrEmpty()) return
                            // Only the URL's fragment (the text after '#') is forwarded as the t
                            // parameter of the deep link. For example, a link ending in "#abc"
                            // gives t=abc.
                            val weixin = URL(mChargeDetail?.app?.appLink)
                            val intent = Intent(Intent.ACTION_VIEW)
                            intent.data = Uri.parse("weixin://dl/business/?t=${weixin.ref}")
                            startActivity(intent)
                        }
                    })
            couponDialog?.addGreenEnergy(mChargeDetail?.app?.appTitle)
        }
        binding.rippleBallView.setOnNoMultiClick {
            // Unlike the icon above, this dialog is always built and can be cancelled, and both
            // buttons only dismiss it.
            couponDialog =
                CommonDialog(
                    context = activity as NewMainActivity,
                    cancelAble = true,
                    clickListener = object : CommonDialog.CommonDialogListener {
                        override fun onLeftClickListener() {
                            couponDialog?.dismiss()
                        }

                        override fun onRightClickListener(params1: String?) {
                            couponDialog?.dismiss()
                        }
                    })
            couponDialog?.addGreenEnergy(mChargeDetail?.app?.appTitle)
        }
    }

    override fun initUI(view: View) {
        // Reads a JSON list of locally bound piles. An empty string leaves localPileBean
        // unchanged; otherwise its contents are replaced by the parsed list.
        val s = MMKVUtil.decodeString("KEY_BLE_BIND")
        if (s.isNotEmpty()) {
            val localList: List<LocalPileBean> =
                GsonUtils.fromJson(s, object : TypeToken<List<LocalPileBean>>() {}.type)
            localPileBean.clear()
            localPileBean.addAll(localList)
            mLocalFlag = true
        }

    }

    override fun initViewModel() {
        // Runs on each default-charge-point load (onResume, after unbinding). If the first
        // connector maps to id 2 (charging), the current charging detail is fetched so the
        // readouts fill before any MeterValues message arrives. A missing status becomes the text
        // "null" here.
        mModel.getUserDefaultChargePoint.observe(this, Observer { t ->
            if (ConnectorStatusCodeEnum.fromCode(
                    t?.connectorStatus?.firstOrNull()?.status.toString()
                )?.id == 2
            )
                t?.baseInfo?.chargePointId?.run {
                    mModel.getChargingDetail(this)
                }
            // Must be stored before setData, which reads only this field.
            mChargeDetail = t
            mChargeDetail?.baseInfo?.chargePointId?.let {
                // Each emission with an id fetches the client for that pile and runs webConnect
                // again.
                mWebSocketClient = WebSocketClient.getInstance(it)
                webConnect()
            }
            // Both keys are rewritten on every emission, including with null when the model lacks
            // the value.
            MMKVUtil.encode("pileCode", mChargeDetail?.baseInfo?.chargePointId)
            MMKVUtil.encode("custType", mChargeDetail?.binders?.firstOrNull()?.bindType)
            setData()
        })
        // After unbinding, the progress dialog closes and the default pile is reloaded, which runs
        // the observer above again.
        mModel.unBindSuccess.observe(this) {
            LogUtil.toastSuccess("解绑成功")
            ProgressDialogUtil.dismiss()
            mModel.getUserDefaultChargePoint()
        }
        // Fills the four readouts and the green-energy views from a fetched charging detail;
        // socket MeterValues use the same path.
        mModel.chargingDetail.observe(this, Observer {
            updateCharging(it)
        })
    }

    /**
     * Renders every widget from mChargeDetail and can be called any number of times. The charge
     * button is set in three passes, and later passes win: first from the connector status, then
     * the plug-and-charge override, then the inductive override.
     */
    private fun setData() {
        binding.tvPileShare.visibility =
            if (mChargeDetail?.baseInfo?.shareStatus == 1) View.VISIBLE else View.GONE
        binding.swPlan.isChecked = mChargeDetail?.reserves?.firstOrNull()?.enabledStatus == 1
        // Falls back to a sample pile name ("我的示例桩") when there is no binder.
        binding.tvPileName.text = mChargeDetail?.binders?.firstOrNull()?.bindName ?: "我的示例桩"

        binding.tvImei.text = "IMEI编码 ${mChargeDetail?.baseInfo?.imei}"
        binding.iv4g.setImageResource(
            if (mChargeDetail?.status?.status == "online") R.mipmap.ic_4g else R.mipmap.ic_4g_off
        )
        // A non-empty error code shows "故障" (fault) in the error colour whatever the online state,
        // because it is checked before the online test.
        if (mChargeDetail?.connectorStatus?.firstOrNull()?.errorCode.isNullOrEmpty() == false) {
            binding.tvPileStatus.text = "故障"
            Utils.setViewShape(
                binding.tvPileStatus,
                ConvertUtils.dp2px(10f).toFloat(),
                resources.getColor(R.color.errorColor)
            )
        } else if (mChargeDetail?.status?.status == "online") {
            // An online pile shows the enum's label for its status code. No status, or a code the
            // enum does not know, shows "空闲(可用)" (idle).
            binding.tvPileStatus.text = mChargeDetail?.connectorStatus?.firstOrNull()?.status?.let {
                ConnectorStatusCodeEnum.fromCode(
                    it
                )?.value
            } ?: "空闲(可用)"
            binding.tvPileStatus.setTextColor(resources.getColor(R.color.white))
            // Badge colour by status id: 2 teal, 8 error colour, anything else the accent colour.
            Utils.setViewShape(
                binding.tvPileStatus,
                ConvertUtils.dp2px(10f).toFloat(),
                resources.getColor(
                    when (ConnectorStatusCodeEnum.fromCode(mChargeDetail?.connectorStatus?.firstOrNull()?.status.toString())?.id) {
                        2 -> R.color._0BBAB4
                        8 -> R.color.errorColor
                        else -> R.color.colorAccent
                    }
                )
            )
            binding.tvSignalStatus.setTextColor(resources.getColor(R.color.colorAccent))
        } else {
            // Any status other than "online", including null, shows "离线" (offline).
            binding.tvPileStatus.text = "离线"
            Utils.setViewShape(
                binding.tvPileStatus,
                ConvertUtils.dp2px(10f).toFloat(),
                resources.getColor(R.color.errorColor)
            )
            binding.tvSignalStatus.setTextColor(resources.getColor(R.color._DFDFDF))
        }

        // Plan panel styling follows the switch state set from enabledStatus above.
        if (binding.swPlan.isChecked) {
            binding.ivPlan.setImageResource(R.mipmap.ic_plan_check)
            binding.clPlan.setBackgroundResource(R.drawable.selected_bg)
        } else {
            binding.clPlan.setBackgroundResource(R.drawable.bg_color_10)
            binding.ivPlan.setImageResource(R.mipmap.ic_plan)
        }
        // The button can be enabled only with no error code and a status other than the literal
        // "offline"; a null status passes this test.
        if (mChargeDetail?.connectorStatus?.firstOrNull()?.errorCode.isNullOrEmpty() && mChargeDetail?.status?.status != "offline") {
            val cscye = ConnectorStatusCodeEnum.fromCode(mChargeDetail?.connectorStatus?.firstOrNull()?.status.toString())
            // Ids 100 and 101 are the pending codes receiveMsg writes after a successful stop or
            // start. The button stays disabled until a StatusNotification brings the real status.
            // Ids 15, 16 and all others behave like id 0.
            when(cscye?.id){
                0->{
                    binding.tvCharge.text = "开始充电"
                    binding.tvCharge.isEnabled = true
                }
                2->{
                    binding.tvCharge.text = "停止充电"
                    binding.tvCharge.isEnabled = true
                }
                101->{
                    binding.tvCharge.text = "开始充电等待中"
                    binding.tvCharge.isEnabled = false
                }
                100->{
                    binding.tvCharge.text = "结束充电等待中"
                    binding.tvCharge.isEnabled = false
                }
                15,16->{
                    binding.tvCharge.text = "开始充电"
                    binding.tvCharge.isEnabled = true
                }
                else->{
                    binding.tvCharge.text = "开始充电"
                    binding.tvCharge.isEnabled = true
                }
            }
        } else {
            binding.tvCharge.text = "开始充电"
            binding.tvCharge.isEnabled = false
        }
        binding.tvPnp.setCompoundDrawablesWithIntrinsicBounds(
            if (mChargeDetail?.setting?.plugChargeChargingSwitch == 1) R.mipmap.ic_pnp else R.mipmap.ic_pnp_uncheck,
            0, 0, 0
        )

        binding.tvPnp.setBackgroundResource(
            if (mChargeDetail?.setting?.plugChargeChargingSwitch == 1) R.drawable.selected_bg else R.drawable.bg_color_10
        )
        // With plug-and-charge on, the button reads "即插即充开启中" and is disabled, whatever the status
        // pass chose.
        if (mChargeDetail?.setting?.plugChargeChargingSwitch == 1) {
            binding.tvCharge.text = "即插即充开启中"
            binding.tvCharge.isEnabled = false
        }
        // The plug-and-charge row is hidden when typeVersion is null or "v1".
        binding.tvPnp.visibility =
            if (mChargeDetail?.type?.typeVersion == null || mChargeDetail?.type?.typeVersion == "v1") View.GONE else View.VISIBLE
        binding.tvInductive.setCompoundDrawablesWithIntrinsicBounds(
            if (mChargeDetail?.setting?.inductiveChargingSwitch == 1) R.mipmap.ic_inductive_check else R.mipmap.ic_inductive,

            0, 0, 0
        )

        binding.tvInductive.setBackgroundResource(
            if (mChargeDetail?.setting?.inductiveChargingSwitch == 1) R.drawable.selected_bg else R.drawable.bg_color_10
        )
        // This runs after the plug-and-charge block, so when inductive charging is on and the
        // pile is online without an error code, and the connector is neither charging (id 2) nor
        // pending (ids 100, 101), the button is enabled with "开始充电" again, even if
        // plug-and-charge had just disabled it.
        val inductiveId = ConnectorStatusCodeEnum.fromCode(mChargeDetail?.connectorStatus?.firstOrNull()?.status.toString())?.id
        if (mChargeDetail?.setting?.inductiveChargingSwitch == 1 && inductiveId != 2 && inductiveId != 100 && inductiveId != 101 && mChargeDetail?.connectorStatus?.firstOrNull()?.errorCode.isNullOrEmpty() && mChargeDetail?.status?.status != "offline") {
            binding.tvCharge.text = "开始充电"
            binding.tvCharge.isEnabled = true
        }
        // The inductive row appears only for typeVersion "v3".
        binding.tvInductive.visibility =
            if (mChargeDetail?.type?.typeVersion != "v3") View.GONE else View.VISIBLE
        // With no reserve both flags become false. The label then reads "0:00 - 0:00", and
        // ChargePlanActivity receives immediate = false and full = false. With startWay 1, endWay
        // 0 and endTime "06:00", it reads "即刻 - 06:00".
        immediate = mChargeDetail?.reserves?.firstOrNull()?.startWay == 1//立即
        full = mChargeDetail?.reserves?.firstOrNull()?.endWay == 1
        binding.tvPlanTime.text = "${if (immediate) "即刻" else mChargeDetail?.reserves?.firstOrNull()?.startTime ?: "0:00"} - ${if (full) "充满" else mChargeDetail?.reserves?.firstOrNull()?.endTime ?: "0:00"}"
        if (mChargeDetail?.reserves?.firstOrNull()?.enabledStatus == 1) {
            // cycleType 0 reads "每天" (daily); any other value reads "仅一次" (once).
            binding.tvTimeTip.text = if (mChargeDetail?.reserves?.firstOrNull()?.cycleType == 0) "每天" else "仅一次"
        } else {
            binding.tvTimeTip.text = "点击设置预约时间"
        }
        // The address is built even when pictureUrl is null, but the load below runs only for a
        // non-null path.
        val imageUrl = "https://web-charge.example" + mChargeDetail?.baseInfo?.pictureUrl
        mChargeDetail?.baseInfo?.pictureUrl?.run {
            Glide.with(this@NewDeviceFragment).load(imageUrl)
                .placeholder(R.mipmap.ic_pile1).error(R.mipmap.ic_pile1).into(binding.ivPile)
        }
    }

    /**
     * Turns the plan screen's booleans into 1/0 flags. full and immediate default to true, single
     * defaults to false, and a missing time becomes "00:00". For example, single = true, immediate
     * = false, start "22:00" and full = true send once 1, immediate 0, full 1. These locals shadow
     * the fields, which change only when setData runs after the reply.
     */
    private fun setTimeData(data: Intent) {
        val full = if (data.getBooleanExtra(
                "full",
                true
            )
        ) 1 else 0
        val immediate = if (data.getBooleanExtra(
                "immediate",
                true
            )
        ) 1 else 0
        val start = data.getStringExtra("startTime") ?: "00:00"
        val end = data.getStringExtra("endTime") ?: "00:00"
        val once = if (data.getBooleanExtra("single", false)) 1 else 0//1 单次
        ProgressDialogUtil.showProgressDialog(activity as NewMainActivity, "正在预约")
        // The reservation id is null for a new booking. The reply's Reserve payload replaces
        // reserves in receiveMsg.
        mWebSocketClient?.toReservation("ReserveNow", null, start, end, immediate, full, once)
    }

    private fun setViewPager() {
        // The single parameter page gets mChargeDetail as it was when the dialog opened; later
        // socket updates do not reach it.
        val fragments = arrayListOf(NewDeviceParameterFragment.newInstance(mChargeDetail))
        // createFragment returns the instance created above instead of building a new one per
        // position.
        val newMsgAdapter = object : FragmentStateAdapter(activity!!) {
            override fun getItemCount(): Int = fragments.size

            override fun createFragment(position: Int): Fragment = fragments[position]
        }
        dialogBinding.vpMsg.adapter = newMsgAdapter
    }

    internal fun showMoreDialog(){
        // A new binding and bottom sheet are built on every call; the peek height is the full
        // screen height.
        dialogBinding = DialogPileMoreSettingBinding.inflate(LayoutInflater.from(context))
        val showDialog = MaterialDialog(requireActivity(), BottomSheet(LayoutMode.WRAP_CONTENT)).apply {
            customView(view = dialogBinding.root)
            setPeekHeight(ScreenUtil.getScreenHeight(requireContext()))
        }
        dialogBinding.tvAudio.visibility = if(mChargeDetail?.type?.typeVersion=="v3") View.VISIBLE else View.GONE
        dialogBinding.tvUiMode.visibility = if(mChargeDetail?.type?.isScreen==1) View.VISIBLE else View.GONE
        dialogBinding.tvCurrent.visibility = if(Constants.materialNo200.contains(mChargeDetail?.type?.chargePointTypeId)) View.VISIBLE else View.GONE
        // The audio row is removed when the current row or the UI-mode row is shown, so it remains
        // only when neither applies, even for "v3". Hidden UI-mode and current rows are removed
        // from llServer, not just set to GONE.
        if (dialogBinding.tvCurrent.visibility == View.VISIBLE) {
            dialogBinding.llServer.removeView(dialogBinding.tvAudio)
        } else if(dialogBinding.tvUiMode.visibility == View.VISIBLE){
            dialogBinding.llServer.removeView(dialogBinding.tvAudio)
        }
        if (dialogBinding.tvUiMode.visibility != View.VISIBLE) dialogBinding.llServer.removeView(dialogBinding.tvUiMode)
        if (dialogBinding.tvCurrent.visibility != View.VISIBLE) dialogBinding.llServer.removeView(dialogBinding.tvCurrent)
        dialogBinding.llServer.requestLayout()
        dialogBinding.tvUnbind.setOnNoMultiClick {
            ProgressDialogUtil.showProgressDialog(activity as NewMainActivity, "正在解绑")
            // Sends the pile id as text and whether the first binder is "MASTER". The sheet closes
            // at once, and the progress dialog closes in the unBindSuccess observer.
            mModel.unBindPile(mChargeDetail?.baseInfo?.chargePointId.toString(), mChargeDetail?.binders?.firstOrNull()?.bindType == "MASTER")
            showDialog.dismiss()
        }
        // No request sends the charge data as CSV on either route: the row opens the charge records.
        dialogBinding.tvNotes.setOnNoMultiClick {
            onMultiClick(ChargeRecordClick(this@NewDeviceFragment, showDialog))
        }

        dialogBinding.tvDataStatistics.setOnNoMultiClick {
            showDialog.dismiss()
            Go2H5Util.go2StatisticH5(requireActivity())
        }
        dialogBinding.tvFriend.setOnNoMultiClick {
            showDialog.dismiss()
            val intent = Intent(activity, H5Activity::class.java)
            // The H5 page receives the pile's shareStatus as a query parameter.
            intent.putExtra("url", "${Constants.HTTP_HEAD}${Constants.WeChatIndex}?shareStatus=${mChargeDetail?.baseInfo?.shareStatus}")
            intent.putExtra("title", "更多功能")
            startActivity(intent)
        }
        dialogBinding.tvAudio.setOnNoMultiClick {
            showDialog.dismiss()
            // Compares the raw status string "0", not the enum id. Any other value shows
            // "请先拔枪再设置音量！" (unplug first).
            if (mChargeDetail?.connectorStatus!![0].status == "0") {
                val intent = Intent(activity, AudioSettingActivity::class.java)
                    .putExtra("id", mChargeDetail?.baseInfo?.chargePointId)
                startActivity(intent)
            } else {
                LogUtil.toastError("请先拔枪再设置音量！")
            }
        }
        // No request sets an electricity bill price on either route: the row opens the peak/valley
        // price periods (setPriceRange), for the MASTER binder only.
        dialogBinding.tvEle.setOnNoMultiClick {
            onMultiClick(EleSettingClick(this@NewDeviceFragment, showDialog))
        }

        dialogBinding.tvMsgSubscribe.setOnNoMultiClick {
            showDialog.dismiss()
            // Message subscription needs a phone on the first binder. Without one, the
            // account's phone screen opens; with one, the message settings.
            if (mChargeDetail?.binders?.firstOrNull()?.userPhone.isNullOrEmpty()) {
                LogUtil.toastError("请先绑定手机号")
                startActivity(
                    Intent(
                        activity,
                        PhoneChangeActivity::class.java
                    ).putExtra(
                        "code",
                        mChargeDetail?.baseInfo?.chargePointId
                    )
                )
            } else {
                // Passes the subscription status, pile id and the first binder's phone to the
                // message settings.
                startActivity(
                    Intent(
                        activity, MsgSettingActivity::class.java
                    ).putExtra(
                        "phoneStatus", mChargeDetail?.setting?.subscribeMessageStatus
                    ).putExtra(
                        "id", mChargeDetail?.baseInfo?.chargePointId
                    ).putExtra(
                        "phone",
                        mChargeDetail?.binders?.firstOrNull()?.userPhone
                    )
                )
            }
        }
        dialogBinding.tvPileInfo.setOnNoMultiClick {
            showDialog.dismiss()
            // The detail screen receives the whole model serialised as JSON.
            startActivity(
                Intent(
                    activity,
                    PileDetailActivity::class.java
                ).putExtra(
                    "detail",
                    Gson().toJson(mChargeDetail)
                )
            )

        }

        dialogBinding.tvUiMode.setOnNoMultiClick {
            showDialog.dismiss()
            if (mChargeDetail?.connectorStatus!![0].status == "0") {
                // Sends the screenId setting as the second argument; the reply is handled in
                // receiveMsg's parameter branch.
                mWebSocketClient?.SetParameters(
                    "SetOrQueryParameters",
                    mChargeDetail?.setting?.screenId, null, null, null, null, null, null
                )
            } else {
                LogUtil.toastError("请先拔枪再设置UI！")
            }
        }

        dialogBinding.tvCurrent.setOnNoMultiClick {
            showDialog.dismiss()
            ProgressDialogUtil.showProgressDialog(
                activity as NewMainActivity,
                "正在设置"
            )
            // Sends the action with no extra values; the progress dialog shown above closes on the
            // reply.
            mWebSocketClient?.SetParameters("SetOrQueryParameters")
        }
        // Must follow the dialogBinding assignment at the top of this method.
        setViewPager()
        showDialog.show()
    }

    private fun webConnect() {
        if (mWebSocketClient == null) return
        // The listener is set before connecting, so the first messages already reach receiveMsg.
        mWebSocketClient?.mSocketListener = this
        mWebSocketClient?.connectDevice()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Code 121 comes back from DeviceConfigActivity for both switches, told apart by the
        // "type" extra (1 plug-and-charge, 0 inductive). Code 122 comes back from ChargePlanActivity.
        if (requestCode == 121 && resultCode == RESULT_OK && data != null) {
            val type = data.getIntExtra("type", 0)//1 即插即充  0 蓝牙无卡
            onOff = data.getBooleanExtra("OnOff", false)
            if (type == 1) {
                // Both switches may change only while the connector maps to id 0. Otherwise a
                // toast asks to unplug and no request is sent.
                if (ConnectorStatusCodeEnum.fromCode(
                        mChargeDetail?.connectorStatus?.firstOrNull()?.status.toString()
                    )?.id != 0
                ) {
                    LogUtil.toastError("请先拔枪后再设置即插即充！")
                    return
                }
                // No request is sent when the chosen value matches the current one. For example, a
                // current setting of 1 with onOff true returns here.
                if ((mChargeDetail?.setting?.plugChargeChargingSwitch == 1) == onOff) {
                    return
                }
                ProgressDialogUtil.showProgressDialog(
                    activity as NewMainActivity
                )
                // Plug-and-charge goes in the last argument of SetOrQueryParameters.
                mWebSocketClient?.SetParameters(
                    "SetOrQueryParameters",
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    if (onOff) 1 else 0
                )
            } else {
                if (ConnectorStatusCodeEnum.fromCode(
                        mChargeDetail?.connectorStatus?.firstOrNull()?.status.toString()
                    )?.id != 0
                ) {
                    LogUtil.toastError("请先拔枪后再设置蓝牙无卡！")
                    return
                }
                if ((mChargeDetail?.setting?.inductiveChargingSwitch == 1) == onOff) {
                    return
                }
                ProgressDialogUtil.showProgressDialog(
                    activity as NewMainActivity
                )
                // The inductive value goes in the seventh argument, under the action name
                // SetParameters. receiveMsg uses that name to choose which first-use flag to
                // report.
                mWebSocketClient?.SetParameters(
                    "SetParameters",
                    null,
                    null,
                    null,
                    null,
                    null,
                    if (onOff) 1 else 0,
                    null,
                    null
                )
            }
        } else if (requestCode == 122 && resultCode == RESULT_OK && data != null) {
            setTimeData(data)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closes the socket for the current pile when the fragment is destroyed.
        mWebSocketClient?.closeConnect()
    }

    override fun onResume() {
        super.onResume()
        // Reloads the default pile on every resume. That reruns the observer, which reconnects the
        // socket and redraws.
        mModel.getUserDefaultChargePoint()
    }

    override fun receiveMsg(datas: String) {
        // success 0 means the pile accepted the command. UI work is posted to binding.clPlan so it
        // runs on the view's thread, while the progress dialog is dismissed before the post.
        val receiveMessage =
            GsonUtils.fromJson<WebSocketRecived>(datas, WebSocketRecived::class.java)
        when (receiveMessage.action) {
            "RemoteStopTransaction", "RemoteStartTransaction", "StopTransaction", "StartTransaction" -> {
                ProgressDialogUtil.dismiss()
                binding.clPlan?.post {
                    if (receiveMessage.success == 0) {
                        LogUtil.toastSuccess(receiveMessage.message)
                        mModel.ifFirst(IfFirstEnum.firstSuccessUseStartStopCharging.id)
                        // After a successful stop or start, the first connector gets the pending
                        // code for id 100 or id 101. setData then disables the button until a
                        // StatusNotification arrives.
                        if (listOf("RemoteStopTransaction", "StopTransaction").contains(receiveMessage.action)) {
                            mChargeDetail?.connectorStatus?.firstOrNull()?.status = ConnectorStatusCodeEnum.fromId(100)?.code.toString()
                        }
                        if (listOf("RemoteStartTransaction", "StartTransaction").contains(receiveMessage.action)) {
                            mChargeDetail?.connectorStatus?.firstOrNull()?.status = ConnectorStatusCodeEnum.fromId(101)?.code.toString()
                        }
                        // Posted again, so setData runs after this runnable finishes.
                        binding.clPlan?.post {
                            setData()
                        }
                    } else LogUtil.toastError(receiveMessage.message)
                }
            }
            "StatusNotification" -> {
                // The payload is serialised back to JSON and parsed as StatusNotification. Its
                // connector status, pile status and error code overwrite the model's values.
                val data = GsonUtils.fromJson<StatusNotification>(Gson().toJson(receiveMessage.payload), StatusNotification::class.java)
                mChargeDetail?.connectorStatus?.firstOrNull()?.status = data.connectorStatusCode
                mChargeDetail?.status?.status = data.chargePointStatusCode
                mChargeDetail?.connectorStatus?.firstOrNull()?.errorCode = data.errorCode
                binding.clPlan?.post {
                    setData()
                }
            }

            "MeterValues" -> {
                binding.clPlan?.post {
                    // Parsed inside the post, so parsing and display both happen on the view's
                    // thread.
                    val chargingDetailBean = GsonUtils.fromJson<ChargingDetail>(
                        Gson().toJson(receiveMessage.payload),
                        ChargingDetail::class.java
                    )
                    updateCharging(chargingDetailBean)
                }
            }

            "SetOrQueryParameters", "SetParameters" -> {
                ProgressDialogUtil.dismiss()
                binding.clPlan.post {
                    if (receiveMessage.success == 0) {
                        LogUtil.toastSuccess(
                            if (receiveMessage.message.isEmpty()) "设置成功" else receiveMessage.message
                        )
                        // Both switches are overwritten from the reply payload. A missing key
                        // gives null, which setData treats as off. For example, a payload holding
                        // only plugAndCharge 1 sets plug-and-charge to 1 and inductive to null.
                        val gson = Gson().toJson(receiveMessage.payload)
                        val jsonObject = GsonUtils.fromJson<JsonObject>(gson, JsonObject::class.java)
                        mModel.ifFirst(if (receiveMessage.action == "SetParameters") IfFirstEnum.firstSuccessUseNonInductiveCharging.id else IfFirstEnum.firstSuccessUsePlugAndCharge.id)
                        mChargeDetail?.setting?.plugChargeChargingSwitch =
                            jsonObject?.get("plugAndCharge")?.asInt
                        mChargeDetail?.setting?.inductiveChargingSwitch =
                            jsonObject?.get("inductiveChargingSwitch")?.asInt

                        setData()
                    } else LogUtil.toastError(
                        if (receiveMessage.message.isEmpty()) "设置失败" else receiveMessage.message
                    )
                }
            }

            "CancelReservation" -> {
                ProgressDialogUtil.dismiss()
                binding.clPlan.post {
                    if (receiveMessage.success == 0) {
                        LogUtil.toastSuccess(receiveMessage.message)
                    } else LogUtil.toastError(receiveMessage.message)
                    if (receiveMessage.success == 0) {
                        // A successful cancel empties reserves, so setData unchecks the switch and
                        // shows "点击设置预约时间".
                        mChargeDetail?.reserves = listOf()
                        setData()
                    }
                }
            }

            "ReserveNow" -> {
                ProgressDialogUtil.dismiss()
                binding.clPlan.post {
                    if (receiveMessage.success == 0) {
                        LogUtil.toastSuccess(receiveMessage.message)
                    } else LogUtil.toastError(receiveMessage.message)
                    if (receiveMessage.success == 0) {
                        // The reply payload becomes the single reserve. When parsing yields null
                        // the screen is not redrawn, but the first-use flag is still reported.
                        val fromJson = GsonUtils.fromJson(Gson().toJson(receiveMessage.payload), Reserve::class.java)
                        fromJson?.let {
                            mChargeDetail?.reserves = listOf(it)
                            setData()
                        }
                        mModel.ifFirst(IfFirstEnum.firstSuccessUseReservationCharging.id)
                    }
                }
            }
        }
    }

    /**
     * Fills voltage, current, duration and energy from one reading, then sets the two green-energy
     * views.
     */
    fun updateCharging(mChargingDetail: ChargingDetail){
        binding.tvVoltage.text = mChargingDetail.voltage.toString()
        binding.tvCurrent.text = mChargingDetail.current.toString()
        // Shows "--" when the formatter returns null.
        binding.tvTime.text = Utils.formatSecondsToHHmm(mChargingDetail.chargeDuration) ?: "--"
        binding.tvChargingPower.text = mChargingDetail.chargeEnergy.toString()

        // The ripple ball shows only when this reading has green energy and the pile type gains
        // it. The static icon shows only when the type gains green energy and the ball is hidden.
        // A type that does not gain green energy hides both.
        binding.rippleBallView.visibility = if(mChargingDetail.greenEnergy && mChargeDetail?.type?.isGainGreenEnergy() ==true) View.VISIBLE else View.GONE
        binding.ivGreenStatus.visibility = if(binding.rippleBallView.visibility == View.VISIBLE || mChargeDetail?.type?.isGainGreenEnergy() != true) View.GONE else View.VISIBLE

        if (mChargingDetail.greenEnergyPer.isNullOrEmpty()) {
            binding.rippleBallView.setPercent(0f)
        } else {
            // Strips "%" and scales to a fraction, so "45%" becomes 0.45.
            binding.rippleBallView.setPercent((mChargingDetail.greenEnergyPer?.replace("%", "")!!.toDouble()/100).toFloat())
        }
    }



    override fun onClose(code: Int, reason: String, remote: Boolean) {
        // reconnect two seconds after the socket closes
        binding.clPlan?.postDelayed({
            mWebSocketClient?.connectDevice()
        }, 2000)
    }

    /**
     * Socket errors are ignored here.
     */
    override fun onError(ex: Exception) {
    }

    override fun open(msg: String) {
    }

    companion object {
        /**
         * Takes no arguments; the pile shown comes from the view model.
         */
        fun newInstance() = NewDeviceFragment()
    }
}
