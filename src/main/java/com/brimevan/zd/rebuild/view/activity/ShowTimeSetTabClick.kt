/*
 * Switches the dialog to the time tab, mirroring ShowEleSetTabClick: it hides llEleSet, shows
 * rvTimeSet and swaps which label gets the full text colour.
 */
package com.brimevan.zd.rebuild.view.activity

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.bottomsheets.expandBottomSheet
import com.brimevan.zd.R
import com.brimevan.zd.utils.NoMultiClick

class ShowTimeSetTabClick(
    private val llEleSet: LinearLayout, private val activity: NewEleSettingActivity,
    private val rvTimeSet: RecyclerView, private val tvEleSet: TextView,
    private val tvTimeSet: TextView
) :
    (NoMultiClick) -> Unit {
    override fun invoke(noMultiClick: NoMultiClick) {
        noMultiClick.onMultiClick {
            if (llEleSet.visibility == View.VISIBLE) {
                // Expands mSetDialog's bottom sheet first, and only on this switch; returning to
                // the other tab does not collapse it.
                activity.mSetDialog.expandBottomSheet()
                llEleSet.visibility = View.GONE
                rvTimeSet.visibility = View.VISIBLE
                tvEleSet.setTextColor(activity.resources.getColor(R.color.textColor40))
                tvTimeSet.setTextColor(activity.resources.getColor(R.color.textColor))
            }
        }
    }
}
