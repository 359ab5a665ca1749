/*
 * Binds time-period entries into rows, showing the type name and a start-to-end range.
 */
package com.brimevan.zd.adapter

import android.content.Context
import com.brimevan.zd.R
import com.brimevan.zd.base.BaseRecyclerAdapter
import com.brimevan.zd.base.BaseViewHolder
import com.brimevan.zd.model.EleItemDataNet
import java.util.ArrayList

class EleAdapter(context: Context, layoutId: Int, data: ArrayList<EleItemDataNet>) : BaseRecyclerAdapter<EleItemDataNet>(context, layoutId, data) {
    override fun convert(holder: BaseViewHolder, position: Int, item: EleItemDataNet) {
        holder.setText(R.id.tv_type_name, item.timeTypeName)
        // endTime is read without a null check. When it is empty, a start of "08:00" shows "08:00
        // ~" and the end slot shows blank spaces; otherwise it shows "08:00 ~ " followed by
        // endTime.
        if (item.endTime.length == 0) {
            holder.setText(R.id.tv_time_start, item.startTime + " ~")
            holder.setText(R.id.tv_time_end, "      ")
        } else {
            holder.setText(R.id.tv_time_start, item.startTime + " ~ ")
            holder.setText(R.id.tv_time_end, item.endTime)
        }
    }
}
