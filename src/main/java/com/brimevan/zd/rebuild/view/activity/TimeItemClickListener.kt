package com.brimevan.zd.rebuild.view.activity

import android.view.View
import com.brimevan.zd.base.OnItemClickListener

class TimeItemClickListener(private val startIndex: Int, private val activity: NewEleSettingActivity) :
    OnItemClickListener<String> {
    override fun onItemClick(view: View, position: Int, item: String) {
        // The end of a time range must lie after its start
        if (position <= startIndex) {
            return
        }
        // Only the end index changes here; the start stays fixed at the index given when this
        // listener was built.
        activity.mEleTimeAdapter.setEndIndex(position)
        activity.mEleTimeAdapter.notifyDataSetChanged()
    }
}
