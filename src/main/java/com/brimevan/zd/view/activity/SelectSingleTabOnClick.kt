/*
 * Click handler that switches the plan to single mode by setting mSingle and swapping both tabs'
 * backgrounds and text colours.
 */
package com.brimevan.zd.view.activity

import android.view.View
import com.brimevan.zd.R

class SelectSingleTabOnClick(private val activity: ChargePlanActivity) : (View?) -> Unit {

    override fun invoke(view: View?) {
        // When single mode is already active, returning early skips redrawing the tabs.
        if (activity.mSingle) return
        activity.mSingle = true
        with(activity.binding) {
            tvCycle.setBackgroundResource(R.drawable.text_bg_line_8)
            tvCycle.setTextColor(tvCycle.resources.getColor(R.color._BDD0F1))
            tvSingle.setTextColor(tvSingle.resources.getColor(R.color.white))
            tvSingle.setBackgroundResource(R.drawable.theme_bg_8)
        }
    }
}
