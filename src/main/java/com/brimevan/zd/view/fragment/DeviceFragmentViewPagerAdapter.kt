/*
 * ViewPager2 adapter that pages over a fixed list of DeviceParameterFragment instances; the item
 * count is the list size.
 */
package com.brimevan.zd.view.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class DeviceFragmentViewPagerAdapter(
    private val dialogFragments: ArrayList<DeviceParameterFragment>,
    activity: FragmentActivity
): FragmentStateAdapter(activity) {

    /**
     * Returns the stored instance rather than creating one, so each position always gets the same
     * fragment object.
     */
    override fun createFragment(position: Int): Fragment {
        return dialogFragments[position]
    }

    override fun getItemCount(): Int  = dialogFragments.size
}
