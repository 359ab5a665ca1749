/*
 * Shows the user's points total, a seven-day sign-in row and floating balls of pending points,
 * which can be claimed one at a time or all at once. initEvent starts three requests and wires the
 * ball clicks. The observers in initViewModel turn each response into UI updates and start
 * follow-up requests, so a sign-in or a claim refreshes the total and the affected list.
 * mReceiveList, position, mFloatBall and isReceiveAll are shared between the ball clicks and the
 * observers, and decide whether a refreshed pending list rebuilds every ball or only the one just
 * claimed.
 */
package com.brimevan.zd.view.activity

import android.content.Intent
import android.view.View

import com.gyf.immersionbar.ImmersionBar
import com.brimevan.zd.R
import com.brimevan.zd.base.BaseActivity
import com.brimevan.zd.databinding.ActivityIntegralCenterBinding
import com.brimevan.zd.model.FloatBall
import com.brimevan.zd.model.ReceiveList
import com.brimevan.zd.utils.LogUtil
import com.brimevan.zd.utils.setOnNoMultiClick
import com.blankj.utilcode.util.SpanUtils
import com.brimevan.zd.view.widget.ProgressDialogUtil
import com.brimevan.zd.viewmodel.IntegralViewModel

import org.koin.android.ext.android.inject

/**
 * 积分
 */
class IntegralCenterActivity : BaseActivity() {
    /**
     * Injected by Koin; its LiveData fields deliver responses to the observers registered in
     * initViewModel.
     */
    internal val mModel: IntegralViewModel by inject()
    private lateinit var binding: ActivityIntegralCenterBinding
    override fun getView(): View {
        // binding is lateinit, so any other method here that touches it before this call would
        // throw.
        binding = ActivityIntegralCenterBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initStatus() {
        super.initStatus()
        ImmersionBar.with(this).reset().titleBar(binding.toolbar.toolbar).statusBarDarkFont(true)
            .init()

    }

    override fun initEvent() {
        // The three requests are independent, and each result arrives through its own observer in
        // initViewModel.
        mModel.getSumIntegralCount()
        mModel.getSignInList()
        mModel.getReceiveList()
        binding.ballview.centerBallView.setOnNoMultiClick {
            onMultiClick(ReceiveAllClick(this@IntegralCenterActivity))
        }
        // Claiming a single ball: the flag, ball and position are read back when the refreshed
        // pending list arrives, so they must be set before receive is called.
        binding.ballview.setmClickListener { position, floatball ->
            ProgressDialogUtil.showProgressDialog(this)
            isReceiveAll = false
            mFloatBall = floatball
            this@IntegralCenterActivity.position = position
            // position indexes mReceiveList directly, so it relies on the ball order matching the
            // list as it was when the balls were last rebuilt.
            mModel.receive(listOf(mReceiveList[position]))
        }
    }

    /**
     * Ball and index of the last single claim, handed to resetSingleView.
     */
    private var mFloatBall: FloatBall? = null
    private var position = -1
    internal var mReceiveList: MutableList<ReceiveList> = mutableListOf()
    /**
     * When true, the next pending-list response rebuilds every ball. A single-ball click sets it
     * to false.
     */
    internal var isReceiveAll: Boolean = true
    override fun initViewModel() {
        mModel.getSumIntegralCount.observe(this) {
            // A null response shows "0".
            binding.tvIntegralTotal.text = it?.integralCount ?: "0"
        }
        // After a sign-in, both the sign-in row and the total are fetched again.
        mModel.signIn.observe(this) {
            mModel.getSignInList()
            mModel.getSumIntegralCount()
        }
        mModel.getSignInList.observe(this) {
            ProgressDialogUtil.dismiss()
            // Every day view receives the same streak count, and a null streak gives 0.
            binding.tvDay1.setSign(it.continuousDays?.toInt() ?: 0)
            binding.tvDay2.setSign(it.continuousDays?.toInt() ?: 0)
            binding.tvDay3.setSign(it.continuousDays?.toInt() ?: 0)
            binding.tvDay4.setSign(it.continuousDays?.toInt() ?: 0)
            binding.tvDay5.setSign(it.continuousDays?.toInt() ?: 0)
            binding.tvDay6.setSign(it.continuousDays?.toInt() ?: 0)
            binding.tvDay7.setSign(it.continuousDays?.toInt() ?: 0)
            // Only "Y" counts as signed in. The button is then dimmed and disabled.
            if (it.isSignIn == "Y") {
                binding.tvSign.alpha = 0.5f
                binding.tvSign.text = "已签到"
                binding.tvSign.isEnabled = false
            } else {
                binding.tvSign.text = "立即签到"
                binding.tvSign.alpha = 1f
                binding.tvSign.isEnabled = true
            }
            // Builds "已连续签到 N 天" with the count in secondColor. A null count leaves only the
            // spaces between the two phrases.
            SpanUtils.with(binding.tvTopDay).append("已连续签到").appendSpace(5)
                .append(it.continuousDays ?: "").setForegroundColor(resources.getColor(R.color.secondColor)).appendSpace(5).append("天")
                .create()
        }
        mModel.getReceiveList.observe(this) {
            // Replaced when every ball is rebuilt, so a claim-all sends every pending entry,
            // including any beyond the nine shown as balls. A single-ball reset keeps the entries
            // aligned with the ball positions.
            if (isReceiveAll) mReceiveList = it.toMutableList()
            if (isReceiveAll) {
                if (it.isNotEmpty()) {
                    val rList = mutableListOf<FloatBall>()
                    // Only indices 0 to 8 become balls. With 12 pending entries, 9 balls are
                    // built, each labelled "+" plus its points (5 gives "+5") along with its
                    // process name.
                    it.forEachIndexed { index, receiveList ->
                        if (index > 8) return@forEachIndexed
                        rList.add(
                            FloatBall(
                                "+${receiveList.integralCount}",
                                receiveList.integralProcessName
                            )
                        )
                    }

                    binding.ballview.setDatas(rList)
                } else {
                    // An empty pending list clears the ball view.
                    binding.ballview.reset()
                }
            } else {
                // 单独领取的圆
                binding.ballview.resetSingleView(position, mFloatBall)
            }
        }
        // After any successful claim, the pending list and the total are fetched again. Depending
        // on isReceiveAll, the returned list then rebuilds all balls or just one.
        mModel.receive.observe(this) {
            ProgressDialogUtil.dismiss()
            LogUtil.toastSuccess("领取成功")
            mModel.getReceiveList()
            mModel.getSumIntegralCount()
        }
    }

    override fun initUI() {
        binding.tvMineIntegral.setOnNoMultiClick {
            onMultiClick {
                it.context.startActivity(Intent(it.context, IntegralListActivity::class.java))
            }
        }
        binding.tvRule.setOnNoMultiClick {
            onMultiClick(OpenPointsRuleClick(this@IntegralCenterActivity))
        }
        binding.tvRuleDetail.setOnNoMultiClick {
            onMultiClick(OpenIntegralListClick(this@IntegralCenterActivity))
        }
        binding.tvGoExchange.setOnNoMultiClick {
            onMultiClick(OpenCardCenterClick(this@IntegralCenterActivity))
        }
        binding.tvSign.setOnNoMultiClick {
            onMultiClick(SignInClick(this@IntegralCenterActivity))
        }
        // The three task rows share one included layout, and each is given its own icon, label and
        // click target.
        binding.includeBuy.ivLeft.setImageResource(R.mipmap.ic_integreal_buy)
        binding.includeBuy.tvType.text = "购买私人充电桩"
        binding.includeBuy.tvGo.setOnNoMultiClick {
            onMultiClick(OpenTaobaoClick(this@IntegralCenterActivity))
        }

        binding.includeApplet.ivLeft.setImageResource(R.mipmap.ic_integreal_aqpplet)
        binding.includeApplet.tvType.text = "收藏星桥小程序"
        binding.includeApplet.tvGo.setOnNoMultiClick {
            onMultiClick(OpenAlipayClick(this@IntegralCenterActivity))
        }

        binding.includeFriend.ivLeft.setImageResource(R.mipmap.ic_integreal_friend)
        binding.includeFriend.tvType.text = "添加亲友，完成共享"
        binding.includeFriend.tvGo.setOnNoMultiClick {
            onMultiClick(OpenAddFriendClick(this@IntegralCenterActivity))
        }


    }

}
