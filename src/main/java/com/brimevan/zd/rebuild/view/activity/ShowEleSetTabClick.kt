/*
 * Switches the dialog to its first tab: shows llEleSet, hides rvTimeSet, highlights tvEleSet and
 * dims tvTimeSet. ShowTimeSetTabClick does the reverse.
 */
package com.brimevan.zd.rebuild.view.activity

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brimevan.zd.R
import com.brimevan.zd.utils.NoMultiClick

class ShowEleSetTabClick(
    private val llEleSet: LinearLayout,
    private val rvTimeSet: RecyclerView,
    private val tvEleSet: TextView,
    private val activity: NewEleSettingActivity,
    private val tvTimeSet: TextView
) :
    (NoMultiClick) -> Unit {
    override fun invoke(noMultiClick: NoMultiClick) {
        noMultiClick.onMultiClick {
            // Runs only when this tab is not already shown, so repeated taps leave the views and
            // colours unchanged.
            if (llEleSet.visibility != View.VISIBLE) {
                llEleSet.visibility = View.VISIBLE
                rvTimeSet.visibility = View.GONE
                tvEleSet.setTextColor(activity.resources.getColor(R.color.textColor))
                tvTimeSet.setTextColor(activity.resources.getColor(R.color.textColor40))
            }
        }
    }
}
