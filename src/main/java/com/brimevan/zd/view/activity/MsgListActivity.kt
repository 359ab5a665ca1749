/*
 * Message list screen with four tabs, each holding a MsgFragment given a category code, shown in a
 * ViewPager2 that is paired with a TabLayout. The first message delivered by msgBean is
 * remembered. Its phone, corp and pile code then feed the mark-all-read request sent from the
 * filter icon. When that request completes, a refresh event is posted on LiveEventBus for
 * listeners to reload.
 */
package com.brimevan.zd.view.activity

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.jeremyliao.liveeventbus.LiveEventBus
import com.brimevan.zd.base.BaseActivity
import com.brimevan.zd.databinding.ActivityMsgListBinding
import com.brimevan.zd.model.MsgContent
import com.brimevan.zd.utils.LogUtil
import com.brimevan.zd.utils.setOnNoMultiClick
import com.brimevan.zd.view.fragment.MsgFragment
import com.brimevan.zd.viewmodel.MsgViewModel
import kotlin.LazyThreadSafetyMode
import org.koin.android.ext.android.inject

class MsgListActivity : BaseActivity() {

    private lateinit var binding: ActivityMsgListBinding
    private val mModel by inject<MsgViewModel>(mode = LazyThreadSafetyMode.NONE)
    /**
     * This stays null until msgBean delivers a non-empty list, and while it is null, tapping the
     * filter icon does nothing.
     */
    private var mMsgContent: MsgContent? = null
    /**
     * The order here must match the tab titles in setViewPager: the empty code is for all, then 02
     * for alarms, 05 for faults and 01 for pile status.
     */
    private val mFragments by lazy{
        arrayListOf<Fragment>(
            MsgFragment(""),
            MsgFragment("02"),
            MsgFragment("05"),
            MsgFragment("01")
        )
    }

    override fun getView(): View {
        binding = ActivityMsgListBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initViewModel() {
        mModel.apply {
            //全部已读
            readByQueryComplet.observe(this@MsgListActivity){
                LogUtil.w("全部消息已读")
                // The empty string is only a signal on the refresh channel.
                LiveEventBus.get<String>("refresh").post("")
            }
            msgBean.observe(this@MsgListActivity){
                if (it.content.isNotEmpty()){
                    mMsgContent = it.content[0]
                }
            }
        }
    }

    override fun initEvent() {
        binding.apply {
            //全部标为已读
            ivFilter.setOnNoMultiClick {
                onMultiClick {
                    mMsgContent?.let {
                        mModel.readByQuery(it.userPhone,it.corpNo,it.pileCode)
                    }
                }
            }
        }
    }

    override fun initUI() {
        setViewPager()
    }

    private fun setViewPager() {
        binding.apply {
            vpMsg.adapter = object : FragmentStateAdapter(this@MsgListActivity) {
                override fun getItemCount(): Int = mFragments.size

                // This returns the prebuilt instances rather than creating new ones, so each
                // position always gets the same fragment object.
                override fun createFragment(position: Int): Fragment = mFragments[position]
            }
            TabLayoutMediator(tlMsg, vpMsg, true,true) { tab, position ->
                when (position) {
                    0 -> tab.text = "全部"
                    1 -> tab.text = "报警信息"
                    2 -> tab.text = "故障信息"
                    3 -> tab.text = "桩状态"
                }
            }.attach()
        }
    }
}
