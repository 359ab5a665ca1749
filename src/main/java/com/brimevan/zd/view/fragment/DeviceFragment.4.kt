package com.brimevan.zd.view.fragment

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.bumptech.glide.Glide
import com.brimevan.zd.R
import com.brimevan.zd.base.BaseFragment
import com.brimevan.zd.base.MyApplication
import com.brimevan.zd.databinding.DialogPileMoreSettingBinding
import com.brimevan.zd.databinding.DialogTipsBinding
import com.brimevan.zd.model.ChargeDetail
import com.brimevan.zd.utils.ScreenUtil
import com.brimevan.zd.utils.Utils
import com.brimevan.zd.utils.setOnNoMultiClick
import com.brimevan.zd.view.activity.MainActivity
import com.brimevan.zd.view.widget.CommonDialog
import com.brimevan.zd.view.widget.ProgressDialogUtil
import com.umeng.analytics.MobclickAgent
import java.lang.ref.WeakReference

class DeviceFragment : BaseFragment() {


    companion object {
        fun newInstance(): DeviceFragment {
            return DeviceFragment()
        }
    }

    internal var mPileCode: String = ""

    private lateinit var dialogBinding: DialogPileMoreSettingBinding


    internal var mChargeDetail: ChargeDetail? = null
    private var couponDialog: CommonDialog? = null
    private var mayiRedBigDialog: CommonDialog? = null


    private fun setTimeData(data: Intent) {
        val needCharge =
            data.getBooleanExtra("full", true)
        val single =
            data.getBooleanExtra("immediate", true)
        // A missing start or end time falls back to "00:00".
        val startTime = data.getStringExtra("startTime") ?: "00:00"
        val endTime = data.getStringExtra("endTime") ?: "00:00"
        val isDaily = data.getBooleanExtra("single", false)
        // Shown before the request is sent.
        ProgressDialogUtil.showProgressDialog(
            activity as MainActivity,
            "正在预约"
        )
        // 设置定时充电
        getMModel().chargePlan(
            mPileCode,
            startTime,
            endTime,
            if (needCharge) "01" else "05",
            if (isDaily) "01" else "11",
            "ON",
            if (single) "ON" else "OFF"
        )

    }

    private fun setViewPager() {
        val fragments = arrayListOf(
            DeviceParameterFragment.newInstance(mChargeDetail)
        )
        // One page only; the fragment is built up front and returned for every createFragment
        // call.
        dialogBinding.vpMsg.adapter = object : FragmentStateAdapter(activity!!) {
            override fun getItemCount(): Int = fragments.size

            override fun createFragment(position: Int): Fragment = fragments[position]
        }
    }

    private fun showAntEnergyTipDialog() {
        val dialogBinding = DialogTipsBinding.inflate(LayoutInflater.from(activity))
        val dialog = CommonDialog(
            activity,
            R.layout.dialog_tips,
            intArrayOf(R.id.tv_cancel, R.id.tv_commit),
            false,
            true
        )
        dialog.show()
        // The binding's root replaces the content the dialog inflated, so clicks are wired on the
        // binding views instead of through the dialog's item listener.
        dialog.setContentView(dialogBinding.root)
        dialogBinding.tvTitle.text = "蚂蚁能量领取温馨提示"
        dialogBinding.tvTitle.textSize = 20f
        dialogBinding.tvTitle.typeface = Typeface.DEFAULT_BOLD
        // The cast requires dialogLayout to sit in a FrameLayout; a null dialogLayout fails here
        // too.
        val layoutParams = dialogBinding.dialogLayout?.layoutParams as FrameLayout.LayoutParams
        // 20dp margins on both sides.
        layoutParams.marginStart = ScreenUtil.dp2px(activity as Context, 20)
        layoutParams.marginEnd = ScreenUtil.dp2px(activity as Context, 20)
        dialogBinding.dialogLayout?.layoutParams = layoutParams
        dialogBinding.tvContent.setTextColor(requireContext().resources.getColor(R.color.textColor))
        dialogBinding.tvContent.text = """
            根据最新规则，蚂蚁能量领取流程调整如下：
            1. 蚂蚁能量领取现已调整至星途绿色能量模块，领取发放后即可在支付宝蚂蚁森林收取能量。
            2. 当前APP暂需通过星途支付宝小程序领取，我们尽快开放APP直领功能，详细规则说明可至星途支付宝小程序查看。
        """.trimIndent()
        // Only the two buttons can close this dialog.
        dialog.setCancelable(false)
        dialogBinding.tvCancel.text = "知道了"
        dialogBinding.tvCancel.setOnNoMultiClick { dialog.dismiss() }
        dialogBinding.tvCommit.text = "查看并领取"
        dialogBinding.tvCommit.setOnNoMultiClick {
            // 跳转到支付宝小程序
            val youhuiquanUrl =
                "alipays://platformapi/startapp?appId=YOUR_ALIPAY_APP_ID&chInfo=ch_url&pathType=link&path=https%3A%2F%2FYOUR_ALIPAY_APP_ID.h5app.alipays.com%2Fp%2Fw%2Fpubshare-biz_shop_share_index.html%3FshopId%3DYOUR_SHOP_ID%26from%3Dalipay_lifeservice_home_card%26startPos%3D0%26distance%3D0%26thisNum%3D1%26newHome%3Dtrue%26appToken%3DYOUR_APP_TOKEN%26allNum%3D1%26wnfp%3D0%26f%3D0%26appId%3DYOUR_ALIPAY_APP_ID%26legacyAuth%3DYOUR_LEGACY_AUTH"
            Utils.handleExternalLink(youhuiquanUrl)
            dialog.dismiss()
        }
    }

    private fun showCouponDialog() {
        // A dialog already on screen is left alone rather than stacked.
        if (couponDialog != null && couponDialog?.isShowing == true) {
            return
        }
        // Only an explicit false skips the dialog; a null detail or a null isCoupon still lets it
        // through to the later checks.
        val isCoupon = mChargeDetail?.isCoupon == false
        if (isCoupon) {
            return
        }
        if (TextUtils.isEmpty(mChargeDetail?.activityPicture)) {
            return
        }
        // Process-wide flag, set right after show(), so the coupon dialog appears at most once
        // while it stays true, even across fragment instances.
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

        MyApplication.IS_SHOW_COUPON = true
        // 设置图片
        val logoImage = couponDialog?.findViewById<ImageView>(R.id.iv_coupon)
        // The picture value is appended as the path, so "a.png" loads from the host root as
        // ".../a.png".
        val logoUrl = "http://iot.charger.example:6771/${mChargeDetail?.activityPicture}"
        // Throws if the layout has no iv_coupon view.
        Glide.with(activity as MainActivity).load(logoUrl).into(logoImage!!)
        couponDialog?.setOnDialogItemClickListener { _, view ->
            when (view.id) {
                R.id.iv_close -> {
                    couponDialog?.dismiss()
                    getMModel().setJumpCount(1404)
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
        when (view.id) {
            // These handlers dismiss mayiRedBigDialog, not the dialog argument.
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




}
