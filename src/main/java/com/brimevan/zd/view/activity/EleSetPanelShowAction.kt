/*
 * Switches the settings dialog to the element panel. When llEleSet is hidden, it shows llEleSet
 * and hides rvTimeSet. It then gives tvEleSet the full text colour and dims tvTimeSet to
 * textColor40.
 */
package com.brimevan.zd.view.activity

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brimevan.zd.R

class EleSetPanelShowAction(
    private val llEleSet: LinearLayout,
    private val rvTimeSet: RecyclerView,
    private val tvEleSet: TextView,
    private val activity: EleSettingActivity,
    private val tvTimeSet: TextView
) : (View?) -> Unit {
    override fun invoke(view: View?) {
        // Tapping again while the element panel is already showing changes nothing.
        if (llEleSet.visibility != View.VISIBLE) {
            llEleSet.visibility = View.VISIBLE
            rvTimeSet.visibility = View.GONE
            tvEleSet.setTextColor(activity.resources.getColor(R.color.textColor))
            tvTimeSet.setTextColor(activity.resources.getColor(R.color.textColor40))
        }
    }
}
