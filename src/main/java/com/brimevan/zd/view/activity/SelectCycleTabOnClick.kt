/*
 * Click handler that switches the plan to cycle mode by clearing mSingle and swapping both tabs'
 * backgrounds and text colours.
 */
package com.brimevan.zd.view.activity

import android.view.View
import com.brimevan.zd.R

class SelectCycleTabOnClick(private val activity: ChargePlanActivity) : (View?) -> Unit {

    override fun invoke(view: View?) {
        // When cycle mode is already active, returning early skips redrawing the tabs.
        if (!activity.mSingle) return
        activity.mSingle = false
        with(activity.binding) {
            tvSingle.setBackgroundResource(R.drawable.text_bg_line_8)
            tvSingle.setTextColor(tvSingle.resources.getColor(R.color._BDD0F1))
            tvCycle.setTextColor(tvCycle.resources.getColor(R.color.white))
            tvCycle.setBackgroundResource(R.drawable.theme_bg_8)
        }
    }
}
