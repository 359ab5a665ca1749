/*
 * Shows a four-tab message list. getView inflates the binding, and initUI then links a ViewPager2
 * of message fragments to the tab strip. The filter icon broadcasts a LiveEventBus event. getView
 * must run before initUI and initEvent, because binding is lateinit.
 */
package com.brimevan.zd.rebuild.view.activity

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.jeremyliao.liveeventbus.LiveEventBus
import com.brimevan.zd.base.BaseActivity
import com.brimevan.zd.databinding.ActivityMsgListBinding
import com.brimevan.zd.rebuild.view.fragment.NewMsgFragment
import com.brimevan.zd.utils.setOnNoMultiClick

class NewMsgListActivity : BaseActivity() {


    private lateinit var binding: ActivityMsgListBinding

    /**
     * Built once, on first use. The first page gets all three codes and each later page one code,
     * so the list order must match the tab titles.
     */
    private val mFragments by lazy {
        arrayListOf<Fragment>(
            NewMsgFragment("01", "02", "03"),
            NewMsgFragment("01"),
            NewMsgFragment("02"),
            NewMsgFragment("03")
        )
    }

    private fun setViewPager() {

        binding.vpMsg.adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                return mFragments[position]
            }

            override fun getItemCount(): Int {
                return mFragments.size
            }
        }

        // The two true flags turn on auto-refresh of the tabs when the adapter changes and smooth
        // scrolling on tab taps.
        TabLayoutMediator(binding.tlMsg, binding.vpMsg, true, true) { tab, position ->
            when (position) {
                0 -> tab.text = "全部"
                1 -> tab.text = "报警信息"
                2 -> tab.text = "故障信息"
                3 -> tab.text = "桩状态"
            }
        }.attach()

    }


    override fun getView(): View {
        binding = ActivityMsgListBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initEvent() {
        binding.ivFilter.setOnNoMultiClick {
            onMultiClick {
                // Only the event key matters here, since the payload is empty; subscribers to
                // "ClickRead" decide what happens.
                LiveEventBus.get<String>("ClickRead").post("")
            }
        }
    }

    override fun initUI() {
        setViewPager()
    }
}
