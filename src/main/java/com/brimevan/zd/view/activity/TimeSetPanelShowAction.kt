/*
 * Switches the settings dialog to the time panel, but only while llEleSet is visible. It first
 * expands mSetDialog's bottom sheet, then hides llEleSet and shows rvTimeSet. Finally it dims
 * tvEleSet to textColor40 and gives tvTimeSet the full text colour.
 */
package com.brimevan.zd.view.activity

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.bottomsheets.expandBottomSheet
import com.brimevan.zd.R

class TimeSetPanelShowAction(
    private val llEleSet: LinearLayout,
    private val activity: EleSettingActivity,
    private val rvTimeSet: RecyclerView,
    private val tvEleSet: TextView,
    private val tvTimeSet: TextView
) : (View?) -> Unit {
    override fun invoke(view: View?) {
        // Repeated taps while the time panel is already showing change nothing and do not expand
        // the sheet again.
        if (llEleSet.visibility == View.VISIBLE) {
            activity.mSetDialog.expandBottomSheet()
            llEleSet.visibility = View.GONE
            rvTimeSet.visibility = View.VISIBLE
            tvEleSet.setTextColor(activity.resources.getColor(R.color.textColor40))
            tvTimeSet.setTextColor(activity.resources.getColor(R.color.textColor))
        }
    }
}
