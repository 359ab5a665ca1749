/*
 * Runs the app's main screen: a non-swipeable ViewPager2 of five fragments driven by a four-item
 * bottom navigation bar, where the first tab leads to either page 0 (device) or page 4 (device
 * list). initEvent asks the DeviceViewModel for app version, default pile and function settings,
 * and the observers set in initViewModel act on the answers. Those answers pick the first tab's
 * page, store pile data in MMKV, offer an APK update download, show a privacy notice or restart to
 * login. mPileCode, mDefaultPosition and isBindDevice are shared state written by the default-pile
 * observer and onActivityResult and read by the navigation listener and page callback.
 * mDefaultPosition survives recreation through onSaveInstanceState and initMap.
 */
package com.brimevan.zd.view.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SpanUtils
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.jeremyliao.liveeventbus.LiveEventBus
import com.brimevan.zd.R
import com.brimevan.zd.base.BaseActivity
import com.brimevan.zd.databinding.ActivityMainBinding
import com.brimevan.zd.databinding.DialogZhifuProtocolBinding
import com.brimevan.zd.model.AdvertisementBean
import com.brimevan.zd.model.LocalPileBean
import com.brimevan.zd.utils.ActivityCollector
import com.brimevan.zd.utils.FileUtil
import com.brimevan.zd.utils.HTTPDownloadTask
import com.brimevan.zd.utils.LogUtil
import com.brimevan.zd.utils.MMKVUtil
import com.brimevan.zd.utils.ScreenUtil
import com.brimevan.zd.utils.Utils
import com.brimevan.zd.utils.setOnNoMultiClick
import com.brimevan.zd.view.fragment.DeviceFragment
import com.brimevan.zd.view.fragment.DeviceListFragment
import com.brimevan.zd.view.fragment.DiscoveryFragment
import com.brimevan.zd.view.fragment.PersonFragment
import com.brimevan.zd.view.fragment.PersonWhiteFragment
import com.brimevan.zd.view.fragment.StatisticFragment
import com.brimevan.zd.view.widget.AiEntryHelper
import com.brimevan.zd.view.widget.AiTrace
import com.brimevan.zd.view.widget.CommonDialog
import com.brimevan.zd.view.widget.ProgressDialogUtil
import com.brimevan.zd.view.widget.TipDialog
import com.brimevan.zd.viewmodel.DeviceViewModel
import com.umeng.message.PushAgent
import java.io.File
import java.util.Objects
import org.koin.android.ext.android.inject

/**
 * 主页面
 */
class MainActivity : BaseActivity() {
    /**
     * Injected lazily by Koin; the same view model both issues requests and exposes the LiveData
     * observed in initViewModel.
     */
    private val mModel: DeviceViewModel by inject()
    /**
     * These fragment fields are filled by onAttachFragment when the system re-attaches fragments
     * after recreation, so initUI can reuse those instances instead of building duplicates.
     */
    private var mDeviceFragment: DeviceFragment? = null
    private var mStatisticFragment: StatisticFragment? = null
    private var mDiscoveryFragment: DiscoveryFragment? = null
    private var mPersonWhiteFragment: PersonWhiteFragment? = null
    private var mDeviceListFragment: DeviceListFragment? = null
    private var mCurrentFragment: Fragment? = null//当前fragment
    /**
     * Order fixes the page indices: 0 device, 1 statistic, 2 discovery, 3 person white, 4 device
     * list.
     */
    private val mFragmentList = ArrayList<Fragment>()//fragment列表
    private var mPersonFragment: PersonFragment? = null
    /**
     * Empty string means no default pile; set by the defaultPile observer and cleared after
     * request 126 succeeds.
     */
    private var mPileCode = ""
    /**
     * Page the first tab opens: 0 when a default pile exists, 4 (device list) otherwise; starts at
     * 4 until the pile query answers.
     */
    private var mDefaultPosition = 4
    private lateinit var binding: ActivityMainBinding
    private var mAiEntryHelper: AiEntryHelper? = null

    private var isBindDevice = false

    /**
     * Time of the last back press that only showed the exit toast; 0 makes the first press never
     * exit.
     */
    private var backCurrentMills = 0L

    //是否有默认桩
    private var hasDefaultPile = false

    /**
     * binding is lateinit, so any use of it before this runs throws
     * UninitializedPropertyAccessException.
     */
    override fun getView(): View {
        binding = ActivityMainBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Fires the three startup queries; their results come back asynchronously through the
     * observers registered in initViewModel.
     */
    override fun initEvent() {
        mModel.appVersion(Utils.getVersionName(this))
        mModel.loadDefaultPile()
        mModel.function()
        // The "isShowTabbar" bus event hides or shows the bottom bar and tells AiEntryHelper so
        // the AI entry can follow the bar.
        LiveEventBus.get("isShowTabbar", Boolean::class.javaPrimitiveType!!).observe(this) { isShow ->
            binding.navView.visibility = if (isShow) View.VISIBLE else View.GONE
            mAiEntryHelper?.onTabbarChanged(isShow)
        }
    }

    /**
     * Restores the page saved by onSaveInstanceState; a missing key keeps the current default of
     * 4.
     */
    override fun initMap(savedInstanceState: Bundle?) {
        super.initMap(savedInstanceState)
        PushAgent.getInstance(this).onAppStart()
        savedInstanceState?.let {
            mDefaultPosition = savedInstanceState.getInt("position", mDefaultPosition)
        }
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
        // Clearing first keeps repeated calls from appending a second set of pages; each slot
        // reuses an attached fragment when one exists.
        mFragmentList.clear()
        mFragmentList.add(mDeviceFragment ?: DeviceFragment.newInstance())
        mFragmentList.add(mStatisticFragment ?: StatisticFragment.newInstance())
        mFragmentList.add(mDiscoveryFragment ?: DiscoveryFragment.newInstance())
        mFragmentList.add(mPersonWhiteFragment ?: PersonWhiteFragment.newInstance())
        mFragmentList.add(mDeviceListFragment ?: DeviceListFragment.newInstance())
        //设置底部导航栏状态
        binding.navView.itemBackgroundResource = R.drawable.bg_nv_item
        // The first tab has no fixed page: it jumps to mDefaultPosition, so with no default pile
        // tapping it shows the device list (4). Returning true lets the bar mark the tapped item
        // as selected.
        binding.navView.setOnNavigationItemSelectedListener { item ->
            when (item.itemId) {
                R.id.item_device -> {
                    LogUtil.e("check" + binding.navView.selectedItemId)
                    LogUtil.e("check0/" + binding.navView.menu.getItem(0).itemId)
                    LogUtil.e("check1/" + binding.navView.menu.getItem(1).itemId)
                    LogUtil.e("check2/" + binding.navView.menu.getItem(2).itemId)
                    LogUtil.e("check3/" + binding.navView.menu.getItem(3).itemId)
                    binding.vp2.setCurrentItem(mDefaultPosition, false)
                    return@setOnNavigationItemSelectedListener true
                }
                R.id.item_statistic -> {
                    binding.vp2.setCurrentItem(1, false)
                    return@setOnNavigationItemSelectedListener true
                }
                R.id.item_discovery -> {
                    binding.vp2.setCurrentItem(2, false)
                    return@setOnNavigationItemSelectedListener true
                }
                R.id.item_person -> {
                    binding.vp2.setCurrentItem(3, false)
                    return@setOnNavigationItemSelectedListener true
                }
            }
            true
        }
        // Must run after the list is filled, because the adapter reads mFragmentList for its count
        // and pages.
        initVp()
        // The lottery icon is shown only when the advertisement under key "14" exists and its
        // openFlag equals "Y"; Objects.equals turns a null flag into GONE instead of a crash. The
        // page-view count is sent only when that entry exists.
        val secDialogBean: AdvertisementBean? = Utils.getAdvertiseList()["14"]
        if (secDialogBean != null) {
            binding.ivLottery.visibility = if (Objects.equals(secDialogBean.openFlag, "Y")) View.VISIBLE else View.GONE
            mModel.pageViewCountNew(22, 1)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initViewModel() {
        super.initViewModel()
        mModel.aiCheckOpenResult.observe(this) { aiOpen ->
            AiTrace.log(this@MainActivity, "Main::aiCheckOpenResult=$aiOpen")
            mAiEntryHelper?.setAiOpen(aiOpen)
        }
        // Dismisses the progress dialog opened by the AI entry click in initVp; an empty parsed
        // URL ends with an error toast instead of opening the H5 page.
        mModel.aiTicketResult.observe(this) { element ->
            ProgressDialogUtil.dismiss()
            val url = AiCustomerH5Activity.parseTicket(element)
            if (url.isEmpty()) {
                LogUtil.toastError("AI客服服务暂不可用，请稍后重试")
                return@observe
            }
            AiCustomerH5Activity.start(this, url, MMKVUtil.decodeString("pileCode"))
        }
        // Decides the first tab's target. Example: a pile with code "A" gives mPileCode "A", MMKV
        // "pileCode" = "A", mDefaultPosition 0 and page 0; null clears the code and falls back to
        // page 4.
        mModel.defaultPile.observe(this) { pileBean ->
            AiTrace.log(
                this,
                "Main::defaultPile=${pileBean?.pileCode} frag=${mDeviceFragment != null}"
            )
            ProgressDialogUtil.dismiss()
            if (pileBean == null) {//没有默认设备
                hasDefaultPile = false
                AiTrace.log(this, "Main::defaultPile=null")
                isBindDevice = false
                mPileCode = ""
                mDefaultPosition = 4
                binding.vp2.setCurrentItem(4, false)
                // Passing the same value twice tells the AI helper the shown page is the default
                // one.
                mAiEntryHelper?.onTabChanged(mDefaultPosition, mDefaultPosition)
                MMKVUtil.encode("pileCode", "")
                mDeviceFragment?.setPileCode(mPileCode)
            } else {//有默认设备
                hasDefaultPile = true
                isBindDevice = true
                mPileCode = pileBean.pileCode
                MMKVUtil.encode("pileCode", mPileCode)
                MMKVUtil.encode("custType", pileBean.custType)
                mDefaultPosition = 0
                binding.vp2.setCurrentItem(0, false)
                mAiEntryHelper?.onTabChanged(mDefaultPosition, mDefaultPosition)
                //查询默认设备后检查当前设备 AI 开关再决定图标显示
                mModel.aiCheckOpen()
                mDeviceFragment?.setPileCode(mPileCode)
                val card = binding.navView.menu.getItem(0)
                card.isChecked
            }
        }
        //功能设置
        mModel.functionSuccess.observe(this) { functionBeanList ->
            //存入mmkv
            MMKVUtil.encode("FUNCTION_BEAN", GsonUtils.toJson(functionBeanList))
            // Other screens listening on "functionUpdated" can re-read FUNCTION_BEAN, which is
            // already written on the line above.
            LiveEventBus.get<Boolean>("functionUpdated").post(true)
        }
        // The dialog appears only when the server flag is true and versionNo differs from the
        // version the user chose to ignore.
        mModel.getAppVersion.observe(this, { appVersion ->
            if (MMKVUtil.decodeString("ignore_update") != appVersion.versionNo) {
                if (appVersion.flag) {
                    val dialog = MaterialDialog(this)
                        .customView(R.layout.dialog_download, noVerticalPadding = true)
                        .cancelOnTouchOutside(false)
                    val tvTitle = dialog.findViewById<TextView>(R.id.tv_title)
                    val tvHint = dialog.findViewById<TextView>(R.id.textView4)
                    val tvSure = dialog.findViewById<TextView>(R.id.tv_commit)
                    val tvCancel = dialog.findViewById<TextView>(R.id.tv_cancel)
                    val tvUserCancel = dialog.findViewById<TextView>(R.id.tv_know)
                    val tvContent = dialog.findViewById<TextView>(R.id.tv_content)
                    val bar = dialog.findViewById<ProgressBar>(R.id.progressBar)
                    val clProgress = dialog.findViewById<ConstraintLayout>(R.id.cl_progress)
                    // A dim amount of 0 leaves the screen behind the dialog undimmed.
                    dialog.window!!.setDimAmount(0f)
                    tvTitle.text = "新版本提示"
                    tvContent.text = "更新内容：" + appVersion.versionDesc

                    // Progress moves the bar; on finish the dialog closes, and a forced update
                    // ("02") also finishes this activity whatever the result.
                    val httpDownloadTask = HTTPDownloadTask(object : HTTPDownloadTask.DownloadListener {
                        override fun onProgress(progress: Int) {
                            bar.progress = progress
                            LogUtil.e("progress$progress")
                        }

                        override fun onFinish(result: Boolean?, mFilePath: String?) {
                            dialog.dismiss()
                            if (appVersion.forcedUpdate == "02") {//强制更新
                                finish()
                            }
                        }
                    }, this)
                    //更新
                    tvSure.setOnNoMultiClick {
                        onMultiClick {
                            // Both storage management and install permissions must be granted;
                            // otherwise TipDialog explains and its confirm button calls
                            // Utils.requestPermission.
                            if (XXPermissions.isGranted(
                                    this@MainActivity,
                                    Permission.MANAGE_EXTERNAL_STORAGE,
                                    Permission.REQUEST_INSTALL_PACKAGES
                                )
                            ) {

                                // Switches the dialog into download mode, leaving only the
                                // user-cancel button so the download cannot be started twice.
                                tvTitle.text = "下载升级包"
                                tvContent.text = "下载中，请勿退出APP，且保持网络状态稳定"
                                clProgress.visibility = View.VISIBLE
                                tvUserCancel.visibility = View.VISIBLE
                                tvSure.visibility = View.GONE
                                tvHint.visibility = View.GONE
                                tvCancel.visibility = View.GONE

                                // The APK is saved as "app_update.apk" under FileUtil's APK base
                                // path.
                                httpDownloadTask.execute(
                                    appVersion.versionUrl,
                                    FileUtil.getAPKbasePath() + File.separator + "app_update.apk"
                                )
                            } else {//未获取外部存储权限或安装权限，弹出提示弹窗
                                TipDialog.showDialog(this@MainActivity, 15, object : TipDialog.OnSureClickListener {
                                    override fun onSureClick() {
                                        Utils.requestPermission(this@MainActivity)
                                    }
                                })
                            }
                        }
                    }
                    //忽略
                    tvCancel.setOnNoMultiClick {
                        // For a forced update ignoring closes the app; otherwise versionNo is
                        // stored so the check above skips this same version next time.
                        onMultiClick {
                            dialog.dismiss()
                            if (appVersion.forcedUpdate == "02") {//强制更新
                                finish()
                            } else {
                                MMKVUtil.encode("ignore_update", appVersion.versionNo)
                            }
                        }
                    }
                    tvUserCancel.setOnNoMultiClick {
                        onMultiClick {
                            // Cancels the running download before applying the same forced or
                            // ignore rule as the ignore button.
                            httpDownloadTask.cancel(true)
                            dialog.dismiss()
                            if (appVersion.forcedUpdate == "02") {//强制更新
                                finish()
                            } else {
                                MMKVUtil.encode("ignore_update", appVersion.versionNo)
                            }
                        }
                    }
                    dialog.show()
                }
            }
        })
        // 查询是否有转让设备
        mModel.queryTransferResult.observe(this, { it ->
            if (it == null || it.transferResult != MMKVUtil.decodeBoolean("transfer_result", false)) {
                // 重启到登陆页面
                ActivityCollector.restartLogin()
            }
        })
        // Only an explicit true shows the dialog; false or null is ignored.
        mModel.privacyPolicyUpdateNotify.observe(this, {
            if (it == true) {
                showUpdatePrivacyDialog()
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        LogUtil.e("sfy::mainResult")
        // 返回指定桩码
        if (requestCode == 125) {
            if (data != null) {
                val scanPileCode = data.getStringExtra("pileCode")
                mDeviceFragment?.setPileCode(scanPileCode!!)
            }
        } else if (requestCode == 126) {
            // Request 126 with RESULT_OK drops the current pile from the locally bound list kept
            // in MMKV under "KEY_BLE_BIND".
            if (resultCode == RESULT_OK) {
                // 从本地绑定列表中移除当前桩
                val bleJson = MMKVUtil.decodeString("KEY_BLE_BIND")
                if (bleJson.isNotEmpty()) {
                    // Example: stored [A, B] with mPileCode "A" leaves [B], which is written back;
                    // stored [A] leaves an empty list, so the key is set to "" and isBindDevice
                    // becomes false.
                    val bleBeanList = GsonUtils.fromJson<List<LocalPileBean>>(bleJson, object : TypeToken<List<LocalPileBean>>() {}.type)
                    // Cleared so entries from an earlier result are not carried into this one.
                    localPileBean.clear()
                    bleBeanList.forEach {
                        if (it.pileCode != mPileCode) {
                            localPileBean.add(it)
                        }
                    }
                }

                if (localPileBean.isEmpty()) {
                    MMKVUtil.encode("KEY_BLE_BIND", "")
                    isBindDevice = false
                } else {
                    val localJson = GsonUtils.toJson(localPileBean)
                    MMKVUtil.encode("KEY_BLE_BIND", localJson)
                }
                // With the pile gone the first tab falls back to the device list page.
                mPileCode = ""

                mDefaultPosition = 4
                binding.vp2.setCurrentItem(4, false)

                val card = binding.navView.menu.getItem(0)
                card.isChecked
            }
        }
    }

    /**
     * Keeps only the first attached instance of each type; these fields are what initUI reuses.
     */
    override fun onAttachFragment(fragment: Fragment) {
        if (mDeviceFragment == null && fragment is DeviceFragment) {
            mDeviceFragment = fragment
        } else if (mStatisticFragment == null && fragment is StatisticFragment) {
            mStatisticFragment = fragment
        } else if (mDiscoveryFragment == null && fragment is DiscoveryFragment) {
            mDiscoveryFragment = fragment
        } else if (mPersonWhiteFragment == null && fragment is PersonWhiteFragment) {
            mPersonWhiteFragment = fragment
        } else if (mDeviceListFragment == null && fragment is DeviceListFragment) {
            mDeviceListFragment = fragment
        }
    }

    override fun onBackPressed() {
        // Two presses within 2000 ms exit. Example: press at 0 ms toasts, at 1500 ms exits; a
        // second press at 2500 ms instead resets the timer and toasts again.
        if (System.currentTimeMillis() - backCurrentMills < 2000) {
            super.onBackPressed()
        } else {
            backCurrentMills = System.currentTimeMillis()
            LogUtil.toastNormal("再按一次退出")
        }
    }


    /**
     * 保存当前默认页位置
     */
    override fun onSaveInstanceState(outState: Bundle) {
        // Saved before super so the position is in the bundle that initMap reads back.
        outState.putInt("position", mDefaultPosition)
        super.onSaveInstanceState(outState)
    }

    /**
     * Current default pile code, empty when none is set.
     */
    val pileCode: String
        get() = mPileCode

    fun hasDefaultPile(): Boolean {
        return hasDefaultPile
    }

    /**
     * The result returns through the defaultPile observer, which resets mPileCode, MMKV values and
     * the shown page.
     */
    fun refreshPile() {
        mModel.loadDefaultPile()
    }

    /**
     * Scratch list rebuilt in onActivityResult when removing a pile from the local bind list.
     */
    private val localPileBean = ArrayList<LocalPileBean>()

    /**
     * A limit of 4 keeps all five pages alive whichever one is shown, and disabling user input
     * means pages change only through the bar or code.
     */
    private fun initVp() {
        binding.vp2.offscreenPageLimit = 4
        binding.vp2.isUserInputEnabled = false
        binding.vp2.adapter = object : FragmentStateAdapter(this@MainActivity) {
            // Returns the prebuilt instance, so the fragment fields and the pages stay the same
            // objects.
            override fun createFragment(position: Int): Fragment {
                return mFragmentList[position]
            }

            override fun getItemCount(): Int {
                return mFragmentList.size
            }
        }

        binding.vp2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                //第4页（设备列表）对应底部第一个条目
                if (position == 4) {
                    binding.navView.menu.getItem(0).isChecked = true
                } else {
                    binding.navView.menu.getItem(position).isChecked = true
                }
                mAiEntryHelper?.onTabChanged(position, mDefaultPosition)
            }
        })
        // At this point mAiEntryHelper is still null, so any page callback here cannot reach the
        // helper.
        binding.vp2.setCurrentItem(mDefaultPosition, false)

        // The first callback shows a progress dialog and requests an AI ticket, answered by the
        // aiTicketResult observer; the second reports a tracking point.
        mAiEntryHelper = AiEntryHelper(this, binding,
            {
                ProgressDialogUtil.showProgressDialog(this, "请稍后...")
                mModel.aiTicket()
            },
            { point ->
                mModel.reportAiPoint(point)
            })
        // Gives the new helper the starting page, since the callback fired by the initial
        // setCurrentItem ran before the helper existed.
        mAiEntryHelper?.onTabChanged(mDefaultPosition, mDefaultPosition)
    }

    //隐私政策更新提示框
    private fun showUpdatePrivacyDialog() {
        // The dialog is shown first and then given this binding's root as its content, so the
        // views below are the ones on screen.
        val mBinding = DialogZhifuProtocolBinding.inflate(LayoutInflater.from(this))
        val mDialog = CommonDialog(this, R.layout.dialog_zhifu_protocol, null, false, true)
        mDialog.show()
        mDialog.setContentView(mBinding.root)
        mDialog.setCanceledOnTouchOutside(false)
        val frameLayout = mBinding.dialogLayout
        // Adds 20 dp margins on both sides of the dialog's frame.
        val lp = frameLayout?.layoutParams as FrameLayout.LayoutParams
        lp.marginStart = ScreenUtil.dp2px(this, 20)
        lp.marginEnd = ScreenUtil.dp2px(this, 20)
        frameLayout?.layoutParams = lp
        // Builds the notice text with a clickable policy title that opens the external policy page
        // through Utils.handleExternalLink, plus a bold summary line.
        SpanUtils.with(mBinding.tvContent)
            .append("我们对")
            .append("《隐私政策》")
            .setClickSpan(resources.getColor(R.color.circle_theme), false) {
                val url = "https://static.charger.example/policy/privacy_new_02.html"
                Utils.handleExternalLink(url, "隐私政策")
            }
            .append("进行了更新，请您在继续使用前点击更新后的《隐私政策》并仔细阅读。\n\n本次更新的主要内容为:")
            .append("信息的共享").setBold()
            .appendLine()
            .append("请您知悉，我们只会在获得您的单独同意和授权后共享您的个人信息")
            .create()
        // Both buttons are styled with a 23 dp size and the accent color, through two
        // Utils.setViewShape overloads.
        Utils.setViewShape(
            mBinding.btnLeft,
            ScreenUtil.dp2px(this, 23).toFloat(),
            0,
            1f,
            resources.getColor(R.color.colorAccent)
        )
        Utils.setViewShape(
            mBinding.btnRight,
            ScreenUtil.dp2px(this, 23),
            resources.getColor(R.color.colorAccent)
        )
        Utils.addTouchAlphaEffect(mBinding.btnLeft)
        Utils.addTouchAlphaEffect(mBinding.btnRight)
        // Only the confirm button stays visible; either button only dismisses the dialog.
        mBinding.btnLeft.visibility = View.GONE
        mBinding.tvAgree.visibility = View.GONE
        mBinding.cbAgree.visibility = View.GONE
        mBinding.tvTitle.text = "隐私政策更新"
        mBinding.btnRight.text = "确认"
        mBinding.btnLeft.setOnNoMultiClick {
            onMultiClick {
                mDialog.dismiss()
            }
        }
        mBinding.btnRight.setOnNoMultiClick {
            onMultiClick {
                mDialog.dismiss()
            }
        }
    }
}
