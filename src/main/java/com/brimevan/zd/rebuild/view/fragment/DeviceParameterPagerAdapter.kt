/*
 * ViewPager2 adapter that serves pages from a fixed list of parameter fragments, one page per list
 * entry.
 */
package com.brimevan.zd.rebuild.view.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * Vp的Adapter
 */
class DeviceParameterPagerAdapter(
    private val mDialogFragments: ArrayList<NewDeviceParameterFragment>,
    activity: FragmentActivity?,
) : FragmentStateAdapter(activity as FragmentActivity) {
    /**
     * Returns the stored instance at that index rather than building a new one, so position must
     * stay below the list size.
     */
    public override fun createFragment(position: Int): Fragment {
        return mDialogFragments[position]
    }

    override fun getItemCount(): Int {
        return mDialogFragments.size
    }
}
