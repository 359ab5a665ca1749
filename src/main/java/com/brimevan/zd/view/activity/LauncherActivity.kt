/*
 * Shows a swipeable carousel of three feature pages and, while consent is not recorded, a privacy
 * dialog that cannot be dismissed any other way than with its two buttons. getView must run before
 * initUI, because initUI reads the binding that getView assigns. Tapping a child view on any page
 * writes false under "launcher" in MMKV, opens LoginActivity and finishes this screen. Consent is
 * kept under "USER_AGREE": accepting stores true, and declining stores false and closes every
 * activity held by ActivityCollector.
 */
package com.brimevan.zd.view.activity

import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.SnapHelper

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.blankj.utilcode.util.SpanUtils
import com.brimevan.zd.R
import com.brimevan.zd.adapter.LauncherAdapter
import com.brimevan.zd.base.BaseActivity
import com.brimevan.zd.base.OnItemChildClickListener
import com.brimevan.zd.databinding.ActivityLauncherBinding
import com.brimevan.zd.model.LauncherBean
import com.brimevan.zd.utils.ActivityCollector
import com.brimevan.zd.utils.MMKVUtil
import com.brimevan.zd.utils.Utils
import com.brimevan.zd.utils.setOnNoMultiClick

class LauncherActivity: BaseActivity() {

    private lateinit var binding: ActivityLauncherBinding

    /**
     * Three fixed pages, each with two image resources, a title and a description; the list order
     * is the swipe order.
     */
    private val mList: ArrayList<LauncherBean> by lazy {
        arrayListOf(
            LauncherBean(
                R.mipmap.ic_sp1, R.mipmap.ic_tab1,  "亲友共享", "桩主可为家人配置专属\"亲情账号\"，轻松实现与家人共享充电"
            ),
            LauncherBean(
                R.mipmap.ic_sp2, R.mipmap.ic_tab2, "安全用电", "检测、分析并告警用电环境的异常情况，体验数据可视化的安全充电"
            ),
            LauncherBean(
                R.mipmap.ic_sp3, R.mipmap.ic_tab3,  "预约充电", "一键预约，在家即可随心充，玩转波峰波谷电价"
            )
        )
    }


    private val mAdapter: LauncherAdapter by lazy { LauncherAdapter(this, R.layout.item_launcher, mList) }

    /**
     * The empty body means the back action does nothing here, so the user leaves only through a
     * page button or the consent dialog.
     */
    override fun onBackPressed() {
    }

    /**
     * Back is sent to the empty onBackPressed instead of super, so it never closes the screen;
     * other keys reach super, but its result is dropped and false is always returned.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed()
        } else {
            super.onKeyDown(keyCode, event)
        }
        return false
    }

    override fun getView(): View {
        // The lateinit binding is assigned only here, so initUI would throw if it ran first.
        binding = ActivityLauncherBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initUI() {
        binding.rvLauncher.adapter = mAdapter
        // PagerSnapHelper makes each fling settle on exactly one full page.
        val snapHelper: SnapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(binding.rvLauncher)
        mAdapter.setOnItemChildClickListener(object : OnItemChildClickListener<LauncherBean> {
            override fun onChildItemClick(view: View, position: Int, item: LauncherBean) {
                MMKVUtil.encode("launcher", false)
                startActivity(Intent(this@LauncherActivity, LoginActivity::class.java))
                // finish() removes this screen from the back stack once login is opened.
                finish()
            }
        })
        // A missing key reads as false, so the dialog shows on first launch and again after any
        // earlier decline.
        if (!MMKVUtil.decodeBoolean("USER_AGREE", false)){
            // 用户尚未同意隐私协议
            showPrivacyTips()
        }
    }

    //show privat tips
    private fun showPrivacyTips() {
        // 隐私政策
        val privacyListener = View.OnClickListener {

            Utils.handleExternalLink(
                "https://cdn.app.example/policy/privacy_new_02.html",
                "隐私政策"
            )
        }
        // 用户协议
        val userAgreementListener = View.OnClickListener {
            Utils.handleExternalLink(
                "https://cdn.app.example/policy/privacy_new_01.html",
                "用户协议"
            )
        }
        val dialog = MaterialDialog(this)
            .customView(
                R.layout.dialog_privacy,
                noVerticalPadding = true
            ).cancelOnTouchOutside(false)
        val tvSure = dialog.findViewById<TextView>(R.id.tv_sure)
        val tvCancel = dialog.findViewById<TextView>(R.id.tv_cancel)
        val tvContent = dialog.findViewById<TextView>(R.id.tv_content)
        // A dim amount of 0 leaves the carousel behind the dialog undarkened.
        dialog.window!!.setDimAmount(0f)

        // 内容可以点击
        SpanUtils.with(tvContent)
            .append("欢迎使用示例APP。根据《常见类型移动互联网应用程序必要个人信息范围规定》本APP属于“实用工具类”类型，基本功能服务为“新能源汽车充电服务”，收集的必要个人信息包括：注册用户移动电话号码。")
            .appendLine().appendLine()
            .append("在您使用本APP服务之前，请您务必审慎阅读")
            .append("《用户协议》")
            .setClickSpan(resources.getColor(R.color.circle_theme), false, userAgreementListener)
            .append("《隐私政策》")
            .setClickSpan(resources.getColor(R.color.circle_theme), false, privacyListener)
            .append("，我们将严格按照政策内容使用和保护您的个人信息，为您提供更好的服务。").create()

        tvSure.setOnNoMultiClick {
            onMultiClick {
                MMKVUtil.encode("USER_AGREE", true)
                dialog.dismiss()
            }
        }
        tvCancel.setOnNoMultiClick {
            onMultiClick {
                // False is written explicitly, then every activity tracked by ActivityCollector is
                // closed, this one included.
                MMKVUtil.encode("USER_AGREE", false)
                ActivityCollector.removeAllActivity()
                dialog.dismiss()
            }
        }
        dialog.cancelOnTouchOutside(false)
        dialog.cancelable(false)
        dialog.show()
    }
    override fun initEvent() {
    }
}
