/*
 * Builds the user's profile page: a header with nickname, masked phone and avatar, counters for
 * points, green energy and share income, and rows that open activities, H5 pages, a dial prompt or
 * a store-link dialog. Each onResume asks UserViewModel to reload user info and stats. The
 * observers set up in initViewModel store the results in mPersonInfo and mChargeDetail and write
 * them into the binding. Click handlers later read those fields, plus the "pileCode" string in
 * MMKV, to decide whether a feature opens. binding is assigned only in getView, so initUI,
 * initEvent and initViewModel must run after it.
 */
package com.brimevan.zd.rebuild.view.fragment

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout

import com.blankj.utilcode.util.ActivityUtils
import com.bumptech.glide.Glide
import com.brimevan.zd.R
import com.brimevan.zd.base.BaseFragment
import com.brimevan.zd.databinding.FragmentPersonWhiteBinding
import com.brimevan.zd.rebuild.model.IfFirstEnum
import com.brimevan.zd.rebuild.model.PileDetailModel
import com.brimevan.zd.rebuild.model.UserInfoModel
import com.brimevan.zd.rebuild.view.activity.NewChargeRecordActivity
import com.brimevan.zd.rebuild.view.activity.NewGreenEnergyActivity
import com.brimevan.zd.rebuild.view.activity.NewIntegralCenterActivity
import com.brimevan.zd.rebuild.view.activity.NewMainActivity
import com.brimevan.zd.rebuild.view.activity.NewMsgListActivity
import com.brimevan.zd.rebuild.view.activity.NewPersonInfoActivity
import com.brimevan.zd.utils.Arith
import com.brimevan.zd.utils.Go2H5Util
import com.brimevan.zd.utils.LogUtil
import com.brimevan.zd.utils.MMKVUtil
import com.brimevan.zd.utils.ScreenUtil
import com.brimevan.zd.utils.Utils
import com.brimevan.zd.utils.setOnNoMultiClick
import com.brimevan.zd.view.activity.MyCarActivity
import com.brimevan.zd.view.activity.PreferenceSettingActivity
import com.brimevan.zd.view.activity.ProtocolActivity
import com.brimevan.zd.view.activity.SettingActivity
import com.brimevan.zd.view.widget.CommonDialog
import com.brimevan.zd.view.widget.TipDialog
import com.brimevan.zd.viewmodel.NewDeviceViewModel
import com.brimevan.zd.viewmodel.UserViewModel

import org.koin.android.ext.android.inject

class NewPersonWhiteFragment : BaseFragment() {
    /**
     * lateinit and set in getView; any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentPersonWhiteBinding
    private val mDeviceViewModel by inject<NewDeviceViewModel>()
    internal val mModel by inject<UserViewModel>()
    /**
     * Stays null until the first non-null userInfo arrives. While it is null, tapping the name
     * only warns, but the settings row still passes it on.
     */
    internal var mPersonInfo: UserInfoModel? = null //用户信息
    /**
     * Null when no default charge point has arrived. The checks below use ?. on it, so null
     * reaches each check as a null comparison result rather than an exception.
     */
    internal var mChargeDetail: PileDetailModel? = null //充电详情
    /**
     * Falls back to "v3" whenever the charge point or its type is null. It drives the
     * charging-safety row's visibility and is passed to SettingActivity.
     */
    internal var versionNo = "v3" //版本号
    override fun getView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = FragmentPersonWhiteBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The three include rows share one layout, so each gets its title, description and icon here.
     * tvCardCenter is then detached from llServer so it takes no space.
     */
    override fun initUI(view: View) {
        with(binding.includeCharge) {
            tvTitle.text = getString(R.string.charge_record)
            tvDesc.text = getString(R.string.charge_record_desc)
            ivLeft.setImageResource(R.mipmap.ic_mine_charge)
        }
        with(binding.includeShop) {
            tvTitle.text = getString(R.string.buy_private_pile)
            tvDesc.text = getString(R.string.buy_private_pile_desc)
            ivLeft.setImageResource(R.mipmap.ic_mine_buy)
        }
        with(binding.includeInstall) {
            tvTitle.text = getString(R.string.tv_install_progress)
            tvDesc.text = getString(R.string.tv_install_progress_desc)
            ivLeft.setImageResource(R.mipmap.install_status)
        }
        binding.llServer.apply {
            removeView(binding.tvCardCenter)
            requestLayout()
        }

    }

    /**
     * Every handler is wrapped in setOnNoMultiClick/onMultiClick. Pile-dependent rows first
     * require a non-empty "pileCode" in MMKV; null or empty shows an error toast and returns
     * before anything opens.
     */
    override fun initEvent() {
        binding.llIntegral.setOnNoMultiClick {
            onMultiClick {
                startActivity(Intent(context, NewIntegralCenterActivity::class.java))
            }
        }
        binding.includeCharge.clView.setOnNoMultiClick {
            onMultiClick {
                if (MMKVUtil.decodeString("pileCode").isNullOrEmpty()) {
                    LogUtil.toastError("请先绑定充电桩")
                    return@onMultiClick
                }
                val intent = Intent(context, NewChargeRecordActivity::class.java)
                // Marks the record screen as opened from this page.
                intent.putExtra("fromMy", true)
                startActivity(intent)
            }
        }
        binding.includeShop.clView.setOnNoMultiClick {
            onMultiClick {
                showTipDialog() //提示是否跳转淘宝
            }
        }
        binding.includeInstall.clView.setOnNoMultiClick {
            onMultiClick {
            }
        }
        binding.tvMsg.setOnNoMultiClick {
            onMultiClick {
                if (MMKVUtil.decodeString("pileCode").isNullOrEmpty()) {
                    LogUtil.toastError("请先绑定充电桩")
                    return@onMultiClick
                }
                startActivity(Intent(context, NewMsgListActivity::class.java))
            }
        }
        binding.tvCars.setOnNoMultiClick {
            onMultiClick {
                startActivity(Intent(context, MyCarActivity::class.java))
            }
        }
        binding.tvSetting.setOnNoMultiClick {
            onMultiClick {
                val intent = Intent(context, SettingActivity::class.java)
                // Both extras are sent as they stand, so mPersonInfo may be null if user info has
                // not loaded yet.
                intent.putExtra("personInfo", mPersonInfo)
                intent.putExtra("versionNO", versionNo)
                startActivity(intent)
            }
        }
        binding.tvProtocol.setOnNoMultiClick {
            onMultiClick {
                startActivity(Intent(context, ProtocolActivity::class.java))
            }
        }
        binding.userName.setOnNoMultiClick { //进入我的基本信息
            onMultiClick {
                if (mPersonInfo == null) {
                    LogUtil.toastWarning("用户信息获取失败！")
                    return@onMultiClick
                }
                val intent = Intent(context, NewPersonInfoActivity::class.java)
                startActivity(intent)
            }
        }

        binding.tvAddServer.setOnNoMultiClick {
            onMultiClick {
            }
        }
        binding.tvChargingSafety.setOnNoMultiClick {
            onMultiClick {
                if (MMKVUtil.decodeString("pileCode").isNullOrEmpty()) {
                    LogUtil.toastError("请先绑定充电桩")
                    return@onMultiClick
                }
                // Only a type version of exactly "v3" opens the safety H5 page and then reports
                // the firstSuccessSetReminder flag. Any other value, including null when
                // mChargeDetail or its type is missing, shows the permissions warning.
                if (mChargeDetail?.type?.typeVersion != "v3") {
                    LogUtil.toastWarning(getString(R.string.permissions_other))
                } else {
                    // This cast and the similar ones below require the host activity to be
                    // NewMainActivity; another host throws ClassCastException.
                    Go2H5Util.go2SafetyH5(activity as NewMainActivity)
                    mModel.ifFirst(IfFirstEnum.firstSuccessSetReminder.id)
                }
            }
        }
        binding.llGreenEnergy.setOnNoMultiClick {
            onMultiClick {
                if (MMKVUtil.decodeString("pileCode").isNullOrEmpty()) {
                    LogUtil.toastError("请先绑定充电桩")
                    return@onMultiClick
                }
                // Only an explicit false blocks the feature. With a null detail or type the
                // comparison is null == false, which is false, so the green energy screen opens.
                if (mChargeDetail?.type?.isGainGreenEnergy() == false) {
                    LogUtil.toastWarning("该桩无法使用此功能")
                } else {
                    startActivity(Intent(context, NewGreenEnergyActivity::class.java))
                }
            }
        }
        binding.tvDataStatistics.setOnNoMultiClick {
            onMultiClick {
                if (MMKVUtil.decodeString("pileCode").isNullOrEmpty()) {
                    LogUtil.toastError("请先绑定充电桩")
                    return@onMultiClick
                }
                // Uses the topmost activity from ActivityUtils rather than this fragment's host.
                val activity = ActivityUtils.getTopActivity()
                Go2H5Util.go2StatisticH5(
                    activity,
                    true
                )
            }
        }
        binding.tvPileUpdate.setOnNoMultiClick {
            onMultiClick {
                if (MMKVUtil.decodeString("pileCode").isNullOrEmpty()) {
                    LogUtil.toastError("请先绑定充电桩")
                    return@onMultiClick
                }
                // Even with a bound pile, this row only reports that the feature is unavailable.
                LogUtil.toastError("该功能暂未开放！")
            }
        }
        binding.tvPreferenceSetting.setOnNoMultiClick {
            onMultiClick {
                startActivity(Intent(context, PreferenceSettingActivity::class.java))
            }
        }
        binding.tvTel.setOnNoMultiClick {
            onMultiClick {
                TipDialog.showDialog(
                    activity as AppCompatActivity,
                    10,
                    object : TipDialog.OnSureClickListener {
                        // ACTION_DIAL only fills the dialer with the number; the user still places
                        // the call.
                        override fun onSureClick() {
                            val intent = Intent(Intent.ACTION_DIAL)
                            val data = Uri.parse("tel:" + "400-000-0000")
                            intent.setData(data)
                            startActivity(intent)
                        }
                    })
            }
        }
        binding.tvMyCharge.setOnNoMultiClick {
            onMultiClick {
                // This row and the share row below call the same helper and differ only in title
                // and type code.
                Go2H5Util.go2SharedOrderH5(activity as NewMainActivity, "我的充电", "2")
            }
        }
        binding.tvMyShare.setOnNoMultiClick {
            onMultiClick {
                Go2H5Util.go2SharedOrderH5(activity as NewMainActivity, "我的共享", "1")
            }
        }
        binding.llShareIncome.setOnNoMultiClick {
            onMultiClick {
                Go2H5Util.go2AppletH5(
                    activity as NewMainActivity,
                    "共享收益",
                    "https://charge-web.example/charge-h5/#/pages/sharedBenefits/indexByH5"
                )
            }
        }
    }

    /**
     * Each observer is tied to this fragment's lifecycle and updates the cached fields before it
     * touches the views.
     */
    override fun initViewModel() {
        mModel.userInfo.observe(this) {
            // A null result is ignored, so the header keeps the last shown info.
            if (it == null) {
                return@observe
            }
            mPersonInfo = it
            setInfo(it)
        }
        // Null is accepted here. It clears mChargeDetail, resets versionNo to "v3" and leaves the
        // safety row visible.
        mDeviceViewModel.getUserDefaultChargePoint.observe(this) {
            mChargeDetail = it
            versionNo = it?.type?.typeVersion ?: "v3"
            binding.tvChargingSafety.visibility =
                if (versionNo == "v3") View.VISIBLE else View.GONE
        }
        mModel.selfInfoStats.observe(this) {
            if (it != null) {
                binding.tvIntegralTotal.text = it.integral.toString()//设置积分
                // Depends on mChargeDetail at the moment stats arrive. If the charge point changes
                // later, this text is not recomputed until the next stats update.
                binding.tvGreenNum.text =
                    if (mChargeDetail?.type?.isGainGreenEnergy() == false) "--" else it.greenEnergy.toString() //设置绿能
                // shareIncome goes through Arith.round with scale 2. When it is null, the text is
                // set to null.
                binding.tvStats.text = it.shareIncome?.let { it1 ->
                    Arith.round(it1.toDouble(), 2).toString()
                }
            }
        }
    }

    /**
     * Shows "点击设置用户名" when the nickname is null or empty. The phone number is masked by
     * Utils.hidePhoneNumber. The avatar URL is the host, with any port removed, followed by the
     * avatar path. Glide falls back to ic_ava if the load fails.
     */
    private fun setInfo(personInfo: UserInfoModel) {
        with(binding) {
            userName.text =
                if (personInfo.nickName.isNullOrEmpty()) "点击设置用户名" else personInfo.nickName
            userPhone.text = Utils.hidePhoneNumber(personInfo.phoneNum)
            Glide
                .with(this@NewPersonWhiteFragment)
                .load(Utils.removePortFromIp("https://charge-web.example") + personInfo.avatar)
                .error(R.mipmap.ic_ava)
                .into(ivAvatar)
        }
    }

    /**
     * Builds a CommonDialog whose cancel and commit views are registered as clickable. It is shown
     * first, then its views are looked up and filled with the title, the message and 20dp side
     * margins.
     */
    internal fun showTipDialog() {
        val commonDialog = CommonDialog(
            activity,
            R.layout.dialog_tips,
            intArrayOf(R.id.tv_cancel, R.id.tv_commit),
            false,
            false
        )
        commonDialog.show()
        val tvContent = commonDialog.findViewById<TextView>(R.id.tv_content)
        val tvTitle = commonDialog.findViewById<TextView>(R.id.tv_title)
        val dialog_layout = commonDialog.findViewById<ConstraintLayout?>(R.id.dialog_layout)
        tvTitle.text = "提示"
        // The dialog root's params are cast to FrameLayout.LayoutParams and assigned back, so the
        // new margins take effect.
        val layoutParams = dialog_layout?.layoutParams as FrameLayout.LayoutParams
        layoutParams.marginStart = ScreenUtil.dp2px(activity as Context, 20)
        layoutParams.marginEnd = ScreenUtil.dp2px(activity as Context, 20)
        dialog_layout?.layoutParams = layoutParams
        tvContent.text = "即将跳转至淘宝，请确认操作"
        // Back press cannot dismiss it; only the two buttons close it.
        commonDialog.setCancelable(false)
        commonDialog.setOnDialogItemClickListener { dialog, view: View ->
            when (view.id) {
                R.id.tv_cancel -> {
                    dialog.cancel()
                }
                R.id.tv_commit -> {
                    dialog.cancel()
                    // startActivity throws ActivityNotFoundException when no installed app handles
                    // the taobao scheme. That case is caught and turned into an install prompt.
                    try {
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.data =
                            Uri.parse("taobao://shop.m.taobao.com/shop/shop_index.htm?shop_id=" + "100000000")
                        startActivity(intent)
                    } catch (e: Exception) {
                        LogUtil.toastWarning("请先安装淘宝")
                    }
                }
            }
        }
    }

    /**
     * Refreshes on every resume, so edits made in screens opened from here show up on return.
     */
    override fun onResume() {
        super.onResume()
        mModel.userInfo()
        mModel.selfInfoStats()
    }


    companion object {
        fun newInstance() =
            NewPersonWhiteFragment()
    }
}
