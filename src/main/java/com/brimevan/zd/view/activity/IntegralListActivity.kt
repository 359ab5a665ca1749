/*
 * Shows a points list in three tabs: a ViewPager2 hosts one fragment per filter, and
 * TabLayoutMediator labels the tabs as all, earned and spent. A boolean stored in MMKV under
 * "transfer_result" decides which fragment class backs the tabs, and each class has its own filter
 * codes. initUI wires the pager, so the binding inflated in getView must already exist.
 */
package com.brimevan.zd.view.activity

import android.view.View

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.brimevan.zd.base.BaseActivity
import com.brimevan.zd.databinding.ActivityIntegralListBinding
import com.brimevan.zd.rebuild.view.fragment.NewIntegralFragment
import com.brimevan.zd.utils.MMKVUtil
import com.brimevan.zd.view.fragment.IntegralFragment

class IntegralListActivity : BaseActivity() {
    private lateinit var binding: ActivityIntegralListBinding

    private val mFragments by lazy {
        // The flag is read once, on first access. If it changes later while this activity is
        // alive, the fragments are not swapped.
        if (MMKVUtil.decodeBoolean("transfer_result", false)) {
            arrayListOf<Fragment>(
                NewIntegralFragment.newInstance(""),//全部数据
                NewIntegralFragment.newInstance("0"),//积分获取
                NewIntegralFragment.newInstance("1"),//积分消耗
            )
        } else {
            arrayListOf<Fragment>(
                IntegralFragment.newInstance(""),//全部数据
                IntegralFragment.newInstance("01"),//积分获取
                IntegralFragment.newInstance("02"),//积分消耗
            )
        }
    }

    private fun setViewPager() {
        //1、绑定适配器
        binding.vpMsg.adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                // Hands back the stored instance for the position instead of building a new one.
                // The list order must match the tab labels below.
                return mFragments[position]
            }

            override fun getItemCount() = mFragments.size
        }
        //2、TabLayout和ViewPager绑定
        TabLayoutMediator(
            binding.tlMsg, binding.vpMsg, true, true
        ) { tab, position ->
            when (position) {
                // Labels follow the order of mFragments. Any position past 2 would get no text.
                0 -> tab.text = "全部积分"
                1 -> tab.text = "积分获取"
                2 -> tab.text = "积分消耗"
            }
        }.attach()
    }

    override fun getView(): View {
        binding = ActivityIntegralListBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initEvent() {
    }

    override fun initUI() {
        setViewPager()
    }
}
