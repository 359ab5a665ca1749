/*
 * Hosts the app's main screen: a ViewPager2 whose five pages are driven by a bottom navigation
 * bar, with an AI entry helper and two prompt dialogs on top. Requests fired in initEvent return
 * through the LiveData observers set up in initViewModel, and those observers move the pager,
 * update the helper or open dialogs. mDefaultPosition is shared by the nav handler, the page
 * callback and switchMoreSidebar, and is rewritten once the default charge point result arrives.
 * Nothing but the nav bar and calls in code can change pages, since swiping is turned off.
 */
package com.brimevan.zd.rebuild.view.activity

import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SpanUtils
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.brimevan.zd.R
import com.brimevan.zd.base.BaseActivity
import com.brimevan.zd.databinding.ActivityMainBinding
import com.brimevan.zd.databinding.DialogZhifuBinding
import com.brimevan.zd.databinding.DialogZhifuProtocolBinding
import com.brimevan.zd.rebuild.view.fragment.NewDeviceFragment
import com.brimevan.zd.rebuild.view.fragment.NewDeviceListFragment
import com.brimevan.zd.rebuild.view.fragment.NewPersonWhiteFragment
import com.brimevan.zd.utils.ActivityCollector
import com.brimevan.zd.utils.Go2H5Util
import com.brimevan.zd.utils.LogUtil
import com.brimevan.zd.utils.MMKVUtil
import com.brimevan.zd.utils.ScreenUtil
import com.brimevan.zd.utils.Utils
import com.brimevan.zd.utils.setOnNoMultiClick
import com.brimevan.zd.view.activity.AiCustomerH5Activity
import com.brimevan.zd.view.activity.H5Activity
import com.brimevan.zd.view.fragment.DiscoveryFragment
import com.brimevan.zd.view.fragment.StatisticFragment
import com.brimevan.zd.view.widget.AiEntryHelper
import com.brimevan.zd.view.widget.CommonDialog
import com.brimevan.zd.view.widget.ProgressDialogUtil
import com.brimevan.zd.viewmodel.NewDeviceViewModel
import org.koin.android.ext.android.inject

/**
 * APP主页，包含设备、统计、发现、我的、设备列表 5个页面
 */
class NewMainActivity : BaseActivity() {

    private lateinit var binding: ActivityMainBinding
    private lateinit var dialogBinding: DialogZhifuBinding
    /**
     * Null until initUI builds it; every use goes through ?. so observer callbacks that arrive
     * before then do nothing.
     */
    private var mAiEntryHelper: AiEntryHelper? = null
    private val mModel: NewDeviceViewModel by inject()
    private val mDeviceFragment: NewDeviceFragment = NewDeviceFragment.newInstance()
    private var mStatisticFragment: StatisticFragment = StatisticFragment.newInstance()
    private var mDiscoveryFragment: DiscoveryFragment = DiscoveryFragment.newInstance()
    private var mPersonWhiteFragment: NewPersonWhiteFragment = NewPersonWhiteFragment.newInstance()
    private var mDeviceListFragment: NewDeviceListFragment = NewDeviceListFragment.newInstance()
    /**
     * The list order sets the pager positions: 0 device, 1 statistic, 2 discovery, 3 person, 4
     * device list.
     */
    private val mFragmentList = arrayListOf(mDeviceFragment, mStatisticFragment, mDiscoveryFragment, mPersonWhiteFragment, mDeviceListFragment)
    /**
     * Starts at 4 (device list) and becomes 0 or 4 in the getUserDefaultChargePoint observer.
     */
    private var mDefaultPosition = 4

    override fun getView(): View {
        binding = ActivityMainBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initEvent() {
        // These requests only start the work; their results are handled by the observers in
        // initViewModel.
        mModel.getUserDefaultChargePoint()
        mModel.function()
        // Another component can hide the bottom bar by posting false on "isShowTabbar"; the helper
        // is told too, so it can adjust the AI entry.
        LiveEventBus.get("isShowTabbar", Boolean::class.java).observe(this) {
            binding.navView.visibility = if (it) View.VISIBLE else View.GONE
            mAiEntryHelper?.onTabbarChanged(it)
        }

        mModel.selectNoReminder()
    }

    override fun initStatus() {
        ImmersionBar.with(this)
            .keyboardEnable(false)
            .statusBarDarkFont(true)
            .navigationBarColor(R.color.nvBg)
            .statusBarColor(R.color.colorPrimary)
            .fullScreen(true)
            .init()
    }

    override fun initUI() {
        // Every tab tap first calls queryTransferResult, whose result is checked against the
        // stored transfer flag in initViewModel.
        binding.navView.setOnNavigationItemSelectedListener { menuItem ->
            mModel.queryTransferResult()
            when (menuItem.itemId) {
                R.id.item_device -> {
                    // The device tab has no fixed page: it shows page 0 when a default charge
                    // point exists and page 4 otherwise.
                    binding.vp2.setCurrentItem(mDefaultPosition, false)
                }

                R.id.item_statistic -> {
                    binding.vp2.setCurrentItem(1, false)
                }

                R.id.item_discovery -> {
                    binding.vp2.setCurrentItem(2, false)
                }

                R.id.item_person -> {
                    binding.vp2.setCurrentItem(3, false)
                }
            }
            // Returning true lets the bar mark the tapped item as selected.
            return@setOnNavigationItemSelectedListener true
        }

        binding.vp2.apply {
            // With five pages, a limit of 4 keeps every other page alive whatever page is shown.
            offscreenPageLimit = 4
            isUserInputEnabled = false
            adapter = object : FragmentStateAdapter(this@NewMainActivity) {
                override fun createFragment(position: Int): Fragment {
                    // Hands back the instances built at field setup instead of creating new ones,
                    // so position n is always mFragmentList[n].
                    return mFragmentList[position]
                }

                override fun getItemCount(): Int {
                    return mFragmentList.size
                }

            }

            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // 设备列表页（position 4）对应第一个菜单项
                    val menuIndex = if (position == 4) 0 else position
                    // Keeps the bar's checked item in sync when the page changes from code, as
                    // with setCurrentItem or switchMoreSidebar.
                    binding.navView.menu.getItem(menuIndex).isChecked = true
                    mAiEntryHelper?.onTabChanged(position, mDefaultPosition)
                }

            })

        }

        // Shows the device list first; the charge point observer may later move the pager to page
        // 0.
        binding.vp2.setCurrentItem(mDefaultPosition, false)

        // The first lambda shows a progress dialog and asks for a ticket, and the aiTicketResult
        // observer closes it; the second reports a function code.
        mAiEntryHelper = AiEntryHelper(
            this,
            binding,
            {
                ProgressDialogUtil.showProgressDialog(this, "请稍后...")
                mModel.aiTicket()
            },
            { functionCode -> mModel.reportAiPoint(functionCode) }
        )
        mAiEntryHelper?.onTabChanged(mDefaultPosition, mDefaultPosition)

    }

    override fun initViewModel() {
        mModel.aiCheckOpenResult.observe(this) { isOpen ->
            mAiEntryHelper?.setAiOpen(isOpen)
        }
        mModel.aiTicketResult.observe(this) {
            ProgressDialogUtil.dismiss()
            // An empty ticket means the service can't be opened, so a toast is shown and no page
            // is started.
            val ticket = AiCustomerH5Activity.parseTicket(it)
            if (ticket.isEmpty()) {
                LogUtil.toastError("AI客服服务暂不可用，请稍后重试")
                return@observe
            }
            AiCustomerH5Activity.start(this, ticket, com.brimevan.zd.utils.MMKVUtil.decodeString("pileCode"))
        }
        mModel.getUserDefaultChargePoint.observe(this) {
            // Null means no default charge point, so the device tab leads to the list (4);
            // otherwise it leads to the device page (0).
            mDefaultPosition = if (it == null) 4 else 0
            binding.vp2.setCurrentItem(mDefaultPosition, false)
            mAiEntryHelper?.onTabChanged(mDefaultPosition, mDefaultPosition)

            // The AI open check runs only when a charge point exists; its answer reaches the
            // helper through aiCheckOpenResult.
            if (it != null) {
                mModel.aiCheckOpen()
            }
        }
        mModel.functionSuccess.observe(this) {
            // Saves the result as JSON under "FUNCTION_BEAN", then posts "functionUpdated" so
            // listeners know to read it again.
            MMKVUtil.encode("FUNCTION_BEAN", GsonUtils.toJson(it))
            LiveEventBus.get<Boolean>("functionUpdated").post(true)
        }
        mModel.selectNoReminder.observe(this) {
            // Only false opens the dialog; null and true do nothing.
            if (it == false) {
                showZhiFuDialog()
            }
        }
        mModel.isAgree.observe(this) {
            if (it == false) {
                showZhiFuProtocolDialog()
            } else {
                Go2H5Util.go2ZhiFuH5(this)
                mModel.isExperience()
            }
        }

        // A null user gives a null transferResult, which never equals the stored Boolean, so that
        // case also calls restartLogin.
        mModel.queryTransferResult.observe(this) { user ->
            if (user?.transferResult != MMKVUtil.decodeBoolean("transfer_result", false))
                ActivityCollector.restartLogin()
        }
    }


    private fun showZhiFuDialog(): Unit {

        // The field is replaced on every call, so it always refers to the newest dialog.
        dialogBinding = DialogZhifuBinding.inflate(LayoutInflater.from(this))
        val dialog = CommonDialog(this, R.layout.dialog_zhifu, null, false, true)
        dialog.show()
        // Called after show(), this replaces the dialog's content with the inflated binding, so
        // the views set up below are the ones shown.
        dialog.setContentView(dialogBinding.root)

        Utils.setViewShape(
            dialogBinding.btnLeft,
            ScreenUtil.dp2px(this@NewMainActivity, 23).toFloat(),
            0,
            1f,
            Color.WHITE
        )

        Utils.setViewShape(
            dialogBinding.btnRight,
            ScreenUtil.dp2px(this@NewMainActivity, 23),
            Color.WHITE
        )

        Utils.addTouchAlphaEffect(dialogBinding.btnLeft)
        Utils.addTouchAlphaEffect(dialogBinding.btnRight)

        // Left button calls hasRead and closes; right button closes and calls loadIsAgree, whose
        // isAgree result either opens the protocol dialog (false) or goes straight to the H5 page
        // (true).
        dialogBinding.btnLeft.setOnNoMultiClick {
            onMultiClick {
                mModel.hasRead()
                dialog.dismiss()
            }
        }

        dialogBinding.btnRight.setOnNoMultiClick {
            onMultiClick {
                dialog.dismiss()
                mModel.loadIsAgree()
            }
        }
    }

    private fun showZhiFuProtocolDialog() {
        val binding = DialogZhifuProtocolBinding.inflate(LayoutInflater.from(this))
        val dialog = CommonDialog(this, R.layout.dialog_zhifu_protocol, null, false, true)
        dialog.show()
        dialog.setContentView(binding.root)
        (binding.dialogLayout?.layoutParams as FrameLayout.LayoutParams).run {
            marginStart = ScreenUtil.dp2px(this@NewMainActivity, 20)
            marginEnd = ScreenUtil.dp2px(this@NewMainActivity, 20)
            binding.dialogLayout?.layoutParams = this
        }
        // Builds the agreement text with a clickable span that opens the privacy page in
        // H5Activity.
        SpanUtils.with(binding.tvAgree)
            .append("勾选即同意") //设置文字
            .append("《示例APP知识充电站隐私协议》")
            .setClickSpan(
                resources.getColor(R.color.circle_theme),
                false
            ) {
                startH5Activity(
                    "https://img.cdn.example/ali-h5/zf-knowledge-privacy-app.html",
                    "隐私协议"
                )
            }
            .create()

        Utils.setViewShape(
            binding.btnLeft,
            ScreenUtil.dp2px(this@NewMainActivity, 23).toFloat(),
            0,
            1f,
            resources.getColor(R.color.colorAccent)
        )

        Utils.setViewShape(
            binding.btnRight,
            ScreenUtil.dp2px(this@NewMainActivity, 23),
            resources.getColor(R.color.colorAccent)
        )

        Utils.addTouchAlphaEffect(binding.btnLeft)
        Utils.addTouchAlphaEffect(binding.btnRight)

        binding.btnLeft.setOnNoMultiClick {
            onMultiClick {
                // Declining records agree(false) and closes; nothing else is opened.
                mModel.agree(false)
                dialog.dismiss()
            }
        }

        binding.btnRight.setOnNoMultiClick {
            onMultiClick {
                // The dialog stays open until the checkbox is ticked.
                if (!binding.cbAgree.isChecked) {
                    LogUtil.toastWarning("请先阅读并同意隐私协议")
                    return@onMultiClick
                }
                dialog.dismiss()

                // After agreeing, this does the same as the isAgree true branch: opens the H5 page
                // and calls isExperience.
                mModel.agree(true)
                Go2H5Util.go2ZhiFuH5(this@NewMainActivity)
                mModel.isExperience()
            }
        }
    }

    /**
     * The device page's nav icon: true shows the pile list (page 4), false goes back to the
     * default page.
     */
    fun switchMoreSidebar(show: Boolean) {
        binding.vp2.setCurrentItem(if (show) 4 else mDefaultPosition, false)
    }

    /**
     * Opens H5Activity with "url" and "title" extras; either value may be null.
     */
    fun startH5Activity(url: String?, title: String?) {
        val intent = Intent(this, H5Activity::class.java)
        intent.putExtra("url", url)
        intent.putExtra("title", title)
        startActivity(intent)
    }

}
