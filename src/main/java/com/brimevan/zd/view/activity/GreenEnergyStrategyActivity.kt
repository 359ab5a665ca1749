/*
 * Shows a two-page image carousel in a ViewPager2, with an indicator image that follows the
 * selected page. initUI sets the adapter and the page callback, and initEvent does nothing.
 */
package com.brimevan.zd.view.activity

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.brimevan.zd.R
import com.brimevan.zd.adapter.ImageAdapter
import com.brimevan.zd.base.BaseActivity
import com.brimevan.zd.databinding.ActivityGreenEnergyStrategyBinding

class GreenEnergyStrategyActivity : BaseActivity() {

    private lateinit var binding: ActivityGreenEnergyStrategyBinding

    override fun getView(): View {
        binding = ActivityGreenEnergyStrategyBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initUI() {
        setViewPager()
    }

    override fun initEvent() {
    }

    private fun setViewPager() {
        // Page order follows this list, and the indicator below assumes exactly two pages.
        val imageList = listOf(R.mipmap.ic_pile1, R.mipmap.ic_pile2)
        binding.viewPager2.adapter = ImageAdapter(imageList)
        binding.viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                binding.ivIndicator.setImageResource(
                    if (position == 0){
                        R.mipmap.ic_page_1
                    }else{
                        R.mipmap.ic_page_2
                    }
                )
            }
        })
    }
}
