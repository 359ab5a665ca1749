/*
 * Reset action of the filter popup. It only recolors mTvAllFilter and clears the date text, and
 * leaves mMonth and mCustType unchanged until confirm runs.
 */
package com.brimevan.zd.view.activity

import android.view.View
import com.brimevan.zd.R

internal class FilterResetClick(private val activity : ChargeRecordActivity) : Function1<View?, Unit> {

    override fun invoke(p1: View?) {
        if (activity.mTvAllFilter != null) {
            activity.mTvAllFilter?.setTextColor(activity.resources.getColor(R.color.secondColor))
        }
        if (activity.mTvDate != null) {
            // If the user then confirms, FilterConfirmClick copies this empty text into mMonth.
            activity.mTvDate?.text = ""
        }
    }
}
