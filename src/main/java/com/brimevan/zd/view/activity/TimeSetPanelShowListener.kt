/*
 * Builds a TimeSetPanelShowAction from the activity and four views it holds and hands it to
 * onMultiClick of the NoMultiClick it is called with. Each call creates a new action.
 */
package com.brimevan.zd.view.activity

import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brimevan.zd.utils.NoMultiClick

class TimeSetPanelShowListener(
    private val llEleSet: LinearLayout,
    private val activity: EleSettingActivity,
    private val rvTimeSet: RecyclerView,
    private val tvEleSet: TextView,
    private val tvTimeSet: TextView
) : (NoMultiClick) -> Unit {

    override fun invoke(noMultiClick: NoMultiClick) {
        noMultiClick.onMultiClick(
            TimeSetPanelShowAction(llEleSet, activity, rvTimeSet, tvEleSet, tvTimeSet)
        )
    }
}
