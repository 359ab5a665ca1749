/*
 * Builds the user's profile page: name and avatar, points and fee totals, green-energy figures, an
 * ad banner and many entries that open other screens. initUI fills the fixed rows and the banner,
 * and initEvent wires the clicks. initViewModel subscribes to LiveData that write into the binding
 * and into pile fields (versionNo, isTrailblazer, mChargeDetail), which later click handlers read.
 * onResume asks the view models to reload each time the page is shown. The entry exposure report
 * is tried from both onResume and the AI switch observer; hasReportedEntryExpose, which onPause
 * clears, limits it to once per visible period.
 */
package com.brimevan.zd.view.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.brimevan.zd.R
import com.brimevan.zd.base.BaseFragment
import com.brimevan.zd.databinding.FragmentPersonWhiteBinding
import com.brimevan.zd.model.AdvertisementBean
import com.brimevan.zd.model.ChargeDetail
import com.brimevan.zd.model.PersonInfo
import com.brimevan.zd.utils.CloudUrlUtil
import com.brimevan.zd.utils.HelpUtil
import com.brimevan.zd.utils.LogUtil
import com.brimevan.zd.utils.MMKVUtil
import com.brimevan.zd.utils.ScreenUtil
import com.brimevan.zd.utils.Utils
import com.brimevan.zd.utils.setOnNoMultiClick
import com.brimevan.zd.view.activity.GreenEnergyActivity
import com.brimevan.zd.view.activity.H5Activity
import com.brimevan.zd.view.activity.InstallListActivity
import com.brimevan.zd.view.widget.AiTrace
import com.brimevan.zd.view.widget.CommonDialog
import com.brimevan.zd.view.widget.TipDialog
import com.brimevan.zd.viewmodel.DeviceViewModel
import com.brimevan.zd.viewmodel.PersonViewModel
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnBannerListener
import androidx.appcompat.app.AppCompatActivity
import org.koin.android.ext.android.inject

class PersonWhiteFragment : BaseFragment() {

    companion object {
        @JvmStatic
        fun newInstance() = PersonWhiteFragment()
    }


    /**
     * Injected through Koin and resolved lazily on first access; it serves person info, point
     * counts, green-energy stats and fee stats.
     */
    private val mModel: PersonViewModel by inject()
    private lateinit var binding: FragmentPersonWhiteBinding
    /**
     * Null until the first non-null personInfo emission; it is then replaced on every later one.
     */
    internal var mPersonInfo: PersonInfo? = null
    /**
     * Set from pileDetail; the data statistics click reads pileCode from it, so before the first
     * emission the URL gets an empty pileNo.
     */
    private var mChargeDetail: ChargeDetail? = null
    //蓝牙配对标志
    private var mBluetoothPairFlag = ""
    /**
     * Supplies the AI switch, both pile sources, the page view count and the AI point report.
     */
    private val mDeviceViewModel: DeviceViewModel by inject()
    //权限
    private var mPermission=""
    //历史版本桩
    internal var versionNo:String?="3"
    /**
     * Written by both pile observers; it decides the green number text and, in the pileDetail
     * observer only, whether the green-energy entry is shown.
     */
    private var isTrailblazer: Boolean = false
    // AI 开关；入口曝光需在 aiOpen=true 且页面 resume 后上报
    private var aiOpen = false
    // 本次可见期间是否已上报入口曝光
    private var hasReportedEntryExpose = false
    /**
     * Stores the binding before returning its root; every other method here reads binding, so none
     * may run before this.
     */
    override fun getView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = FragmentPersonWhiteBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Wraps the single picture URL in a one-item list, so the banner always has exactly one page.
     * The lifecycle observer ties the banner to this fragment, and a click opens jumpUrl.
     */
    fun initBanner(datas: AdvertisementBean) {
        val datasList = listOf(datas.pictureUrl)
        binding.banner.setAdapter(initBannerAdapter(datasList))
            .addBannerLifecycleObserver(this)
            .indicator = CircleIndicator(
            requireActivity()
        )
        binding.banner.setOnBannerListener(initBannerListener(datas, this))
    }

    private fun initBannerAdapter(datas: List<String>) = object : BannerImageAdapter<String>(datas) {
        override fun onBindView(holder: BannerImageHolder, data: String, position: Int, size: Int) {
            // Each page's URL is loaded by Glide straight into the holder's image view.
            Glide.with(holder.itemView).load(data).into(holder.imageView)
        }
    }

    // 点击广告打开其链接
    private fun initBannerListener(datas: AdvertisementBean, fragment: PersonWhiteFragment) =
        OnBannerListener<String> { _, _ -> Utils.handleExternalLink(datas.jumpUrl) }

    /**
     * Every handler is registered through setOnNoMultiClick with its action inside onMultiClick;
     * most actions call HelpUtil.startPage with a page key and JUMP_ACTIVITY.
     */
    override fun initEvent() {
        binding.apply {
            llIntegral.setOnNoMultiClick {
                onMultiClick {
                    //积分商城
                    HelpUtil.startPage(requireActivity(), HelpUtil.GONE_INTEGRAL, HelpUtil.JUMP_ACTIVITY)
                }
            }

            includeCharge.clView.setOnNoMultiClick {
                onMultiClick {
                    //充电记录
                    HelpUtil.startPage(requireActivity(), HelpUtil.CHARGED_RECORD, HelpUtil.JUMP_ACTIVITY)
                }
            }

            includeShop.clView.setOnNoMultiClick {
                onMultiClick {
                    //私挂商城
                    HelpUtil.startPage(requireActivity(), HelpUtil.ZS_SHOP, HelpUtil.JUMP_ACTIVITY)
                }
            }
            includeInstall.clView.setOnNoMultiClick {
                //安装进度
                onMultiClick { startActivity(Intent(mActivity, InstallListActivity::class.java)) }
            }

            tvMsg.setOnNoMultiClick {
                onMultiClick {
                    //消息通知
                    HelpUtil.startPage(requireActivity(), HelpUtil.MESSAGE_NOTICE, HelpUtil.JUMP_ACTIVITY)
                }
            }

            tvCars.setOnNoMultiClick {
                onMultiClick {
                    //车辆管理
                    HelpUtil.startPage(requireActivity(), HelpUtil.CAR_MANAGE, HelpUtil.JUMP_ACTIVITY)
                }
            }

            tvSetting.setOnNoMultiClick {
                onMultiClick {
                    //设备管理
                    HelpUtil.startPage(requireActivity(), HelpUtil.DEVICE_MANAGE, HelpUtil.JUMP_ACTIVITY)
                }
            }

            tvProtocol.setOnNoMultiClick {
                onMultiClick {
                    //用户协议
                    HelpUtil.startPage(requireActivity(), HelpUtil.PRIVACY_POLICY, HelpUtil.JUMP_ACTIVITY)
                }
            }

            userName.setOnNoMultiClick {
                onMultiClick {
                    //设置用户名
                    HelpUtil.startPage(requireActivity(), HelpUtil.SET_USERNAME, HelpUtil.JUMP_ACTIVITY)
                }
            }
            tvAddServer.setOnNoMultiClick {
                onMultiClick {
                    //在线服务
                    showTipDialog()
                }
            }
            //充电安全
            tvChargingSafety.setOnNoMultiClick {
                onMultiClick {
                    HelpUtil.startPage(requireActivity(), HelpUtil.CHARGE_SECURITY, HelpUtil.JUMP_ACTIVITY)
                }
            }
            llGreenEnergy.setOnNoMultiClick {
                onMultiClick {
                    // Only versionNo "3" or "4" opens the green-energy screen; any other value,
                    // null included, shows the warning toast. Example: a pile reporting "2" gets
                    // the toast.
                    if (versionNo == "3" || versionNo == "4") {
                        startActivity(Intent(mActivity, GreenEnergyActivity::class.java))
                    } else {
                        //Z桩无绿色积分
                        LogUtil.toastWarning("该桩无法使用此功能")
                    }
                }
            }

            //利润折线图
            tvDataStatistics.setOnNoMultiClick {
                onMultiClick {
                    // The web page URL is the IS_WEB base plus the big-screen path, with pileNo
                    // taken from mChargeDetail; with no detail or no pileCode, pileNo is left
                    // empty.
                    val intent = Intent(mActivity, H5Activity::class.java).apply {
                        putExtra(HelpUtil.HEAD_EXTRA_LAYOUT_KEY, HelpUtil.DYNAMIC_BEAN_EXTRA_KEY)
                        putExtra(
                            HelpUtil.URL_EXTRA_KEY,
                            "${CloudUrlUtil.getUrl(CloudUrlUtil.IS_WEB)}/bigscreen/index?pileNo=${mChargeDetail?.pileCode ?: ""}"
                        )
                    }
                    startActivity(intent)
                }
            }

            //电桩升级
            tvPileUpdate.setOnNoMultiClick {
                onMultiClick {
                    HelpUtil.startPage(requireActivity(), HelpUtil.PILE_UPDATE, HelpUtil.JUMP_ACTIVITY)
                }
            }
            //偏好设置
            tvPreferenceSetting.setOnNoMultiClick {
                onMultiClick {
                    HelpUtil.startPage(requireActivity(), HelpUtil.DEFAULT_PREFERENCES, HelpUtil.JUMP_ACTIVITY)
                }
            }

            tvTel.setOnNoMultiClick {
                onMultiClick {
                    //客服电话：确认后打开拨号界面
                    TipDialog.showDialog(mActivity as AppCompatActivity, 10, object : TipDialog.OnSureClickListener {
                        override fun onSureClick() {
                            startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:000-00000000")))
                        }
                    })
                }
            }
            tvCardCenter.setOnNoMultiClick {
                onMultiClick {
                    //卡项中心

                }
            }
           tvMyCharge.setOnNoMultiClick {
               onMultiClick {
                   //我的自用桩
                   HelpUtil.startPage(mActivity, HelpUtil.MY_CHARGE, HelpUtil.JUMP_ACTIVITY)
               }
           }
           tvMyShare.setOnNoMultiClick {
               onMultiClick {
                   //我的分享桩
                   HelpUtil.startPage(mActivity, HelpUtil.MY_SHARE, HelpUtil.JUMP_ACTIVITY)
               }
           }

            //分润流水
            llShareIncome.setOnNoMultiClick {
                onMultiClick {
                    //分润流水
                    HelpUtil.startPage(mActivity, HelpUtil.SHARE_PROFIT_SUMMARY, HelpUtil.JUMP_ACTIVITY)
                }
            }

            tvGoodsBill.setOnNoMultiClick {
                onMultiClick {
                    HelpUtil.startPage(mActivity, HelpUtil.ZS_GOODS, HelpUtil.JUMP_ACTIVITY)
                }
            }
        }
    }

    //打开淘宝店铺确认弹窗
    internal fun showTipDialog() {
        // The dialog lists cancel and commit as its clickable items. Its title, content and
        // container views are looked up after show() and then filled in.
        val dialog = CommonDialog(
            activity, R.layout.dialog_tips,
            intArrayOf(R.id.tv_cancel, R.id.tv_commit), false, false
        )
        dialog.show()
        val contentView = dialog.findViewById<TextView>(R.id.tv_content)
        val content = dialog.findViewById<TextView>(R.id.tv_title)
        val layout = dialog.findViewById<ConstraintLayout>(R.id.dialog_layout)
        content.text = "提示"
        val params =
            layout?.layoutParams as FrameLayout.LayoutParams
        params.marginStart = ScreenUtil.dp2px(activity!!, 20)
        params.marginEnd = ScreenUtil.dp2px(activity!!, 20)
        layout?.layoutParams = params
        contentView.text = "即将跳转至淘宝，请确认操作"

        // With cancelable false, the back key does not close the dialog, so it ends only through
        // cancel or commit.
        dialog.setCancelable(false)
        dialog.setOnDialogItemClickListener { dialog, view ->
            when (view.id) {
                R.id.tv_cancel -> {
                    dialog.cancel()
                }

                R.id.tv_commit -> {
                    dialog.cancel()
                    // Both buttons close the dialog first. If no installed app handles the shop
                    // link, startActivity throws; the catch turns that into a toast asking the
                    // user to install the app.
                    try {
                        var intent = Intent("android.intent.action.VIEW")
                        intent.setData(Uri.parse("taobao://shop.m.taobao.com/shop/shop_index.htm?shop_id=123456789"))
                        startActivity(intent)
                    } catch (e: Exception) {
                        LogUtil.toastWarning("请先安装淘宝")
                    }
                }

                else -> {}
            }
        }

    }

    /**
     * The three included rows share one layout, so each gets its own title, description and left
     * icon here.
     */
    override fun initUI(view: View) {
        binding.apply {
            //左侧图片icon
            includeCharge.apply {
                tvTitle.text = getString(R.string.charge_record)
                tvDesc.text = getString(R.string.charge_record_desc)
                ivLeft.setImageResource(R.mipmap.ic_mine_charge)
            }
            includeShop.apply {
                tvTitle.text = getString(R.string.buy_private_pile)
                tvDesc.text = getString(R.string.buy_private_pile_desc)
                ivLeft.setImageResource(R.mipmap.ic_mine_buy)
            }
            includeInstall.apply {
                tvTitle.text = getString(R.string.tv_install_progress)
                tvDesc.text = getString(R.string.tv_install_progress_desc)
                ivLeft.setImageResource(R.mipmap.install_status)
            }
            // 个人中心广告位
            (Utils.advertiseList.get("12") as AdvertisementBean?)?.let {
                // The banner is shown only when openFlag is "Y", but initBanner runs either way.
                // With no ad stored under that key, neither step runs and the banner keeps its
                // layout visibility.
                banner.visibility = if (it.openFlag == "Y") View.VISIBLE else View.GONE
                initBanner(it)
            }
        }
    }

    /**
     * All observers are bound to this fragment's lifecycle, so they stop delivering once it is
     * destroyed.
     */
    override fun initViewModel() {
        // AI 开关
        mDeviceViewModel.aiCheckOpenResult.observe(this) {
            // If this value arrives before the page is resumed, the report attempt just skips, and
            // the next onResume tries again with the stored value.
            aiOpen = it
            AiTrace.log(context, "Person::obs aiOpen=$it resumed=$isResumed")
            tryReportEntryExpose()
        }
        mModel.personInfo.observe(this) {
            it?.let {
                mPersonInfo = it
                // Null emissions are ignored entirely. Otherwise the bind flag is cached as a
                // boolean, true only for "Y", before the views are filled.
                MMKVUtil.encode(
                    "BIND_WECHAT",
                    it.wechatStatus == "Y"
                )
                setInfo(it)
            }
        }
        // 电桩详情——历史版本桩
        mDeviceViewModel.defaultPile.observe(this){
            // A null default pile clears the pair flag to empty, sets versionNo to null and resets
            // isTrailblazer to false.
            mBluetoothPairFlag = it?.bluetoothPairFlag ?: ""
            LogUtil.e("mBluetoothPairFlag",mBluetoothPairFlag)
            versionNo = it?.versionNo
            isTrailblazer=it?.isTrailblazer?:false
        }
        // 电桩详情——新桩
        mDeviceViewModel.pileDetail.observe(this) {
            mChargeDetail = it
            mPermission=it?.otherPermissions ?: ""
            LogUtil.e("mPermission",mPermission)
            binding.tvAddServer.visibility =
                if (it?.bindChannelStatus == "01" || it?.bindChannelStatus == "03") View.GONE else View.VISIBLE
            versionNo = it?.versionNo
            //liunx桩-专属桩-展示绿色积分组件
            isTrailblazer=it?.isTrailblazer?:false
            // Only this observer changes the green-energy entry's visibility; defaultPile updates
            // isTrailblazer without touching the view.
            binding.llGreenEnergy.visibility=if(!isTrailblazer) View.GONE else View.VISIBLE
        }
        mModel.getSumIntegralCount
            .observe(this) {
                binding.tvIntegralTotal.text = it?.integralCount ?: "0"
            }


        //绿色积分
        mModel.greenenergyStats
            .observe(this) {
                // Reads isTrailblazer at the moment stats arrive, so a later pile update does not
                // change this text until the next emission. Non-trailblazer piles always show "0".
                binding.tvGreenNum.text = if(!isTrailblazer)"0" else it?.get(0)?.totalEnergyVal.toString()
                // The waiting badge shows only when toBeClaimedEnergy converts to more than zero;
                // a missing value or 0 hides it.
                binding.tvWait.isVisible = it?.get(0)?.toBeClaimedEnergy?.let { it.toInt() > 0} ?: false
            }

        mModel.stats
            .observe(this) {
                // Shows the first item's actPayFee, or "--" when that field is null.
                binding.tvStats.text = it[0].actPayFee ?: "--"
            }
    }

    override fun onPause() {
        super.onPause()
        AiTrace.log(context, "Person::onPause")
        // Clearing the flag lets the next resume report the entry exposure again.
        hasReportedEntryExpose = false
    }

    override fun onResume() {
        super.onResume()
        // All four loads run on every resume, so values changed on sub-pages show up when the user
        // comes back.
        mModel.loadPersonInfo()
        mModel.getSumIntegralCount()
        mModel.greenenergyStats()
        mModel.stats()

        // The page view count is sent only while the banner is visible, so a hidden or absent ad
        // sends nothing.
        if (binding.banner.isVisible) {
            //这段代码的意思是：指定广告为我的页面的广告
            mDeviceViewModel.pageViewCountNew(25, 1)
        }
        // 每次 resume 都尝试上报一次入口曝光
        AiTrace.log(context, "Person::onResume aiOpen=$aiOpen")
        tryReportEntryExpose()
    }

    private fun setInfo(personInfo: PersonInfo) {
        // A null or empty name shows a prompt, and tapping the name opens the set-username page.
        binding.userName.text = if (personInfo.custName.isNullOrEmpty()) "点击设置用户名" else
            personInfo.custName
        // The phone number is shown masked via Utils.hidePhoneNumber, not in full.
        binding.userPhone.text = Utils.hidePhoneNumber(personInfo.userPhone)

        // The avatar path is appended to a fixed host; on a load error the default ic_ava image is
        // shown.
        Glide.with(this)
            .load("http://iot.example:6771/${personInfo.headImg}")
            .error(R.mipmap.ic_ava).into(binding.ivAvatar)
    }

    // 个人中心入口曝光上报（点位 46），需页面已 resume、AI 开关打开且存在默认桩，每次可见只报一次
    private fun tryReportEntryExpose() {
        // All three gates must pass. Example: resume with aiOpen false skips; a later true
        // emission while still resumed goes on to the pile check.
        if (!isResumed || hasReportedEntryExpose || !aiOpen) {
            AiTrace.log(context, "Person::try46 skip resumed=$isResumed reported=$hasReportedEntryExpose aiOpen=$aiOpen")
            return
    }
        // The host must be MainActivity and report a default pile. On skip the flag stays false,
        // so a later call can still report.
        if ((activity as? com.brimevan.zd.view.activity.MainActivity)?.hasDefaultPile() != true) {
            AiTrace.log(context, "Person::try46 skip noPile")
        return
        }
        // The flag is set before the report, so a second call in the same visible period stops at
        // the first gate.
        hasReportedEntryExpose = true
        AiTrace.log(context, "Person::try46 REPORT")
        mDeviceViewModel.reportAiPoint("46")
    }
}
