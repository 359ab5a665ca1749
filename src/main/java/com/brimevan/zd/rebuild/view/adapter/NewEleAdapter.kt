/*
 * Shows a price period row: its type name and a span from start time to end time.
 */
package com.brimevan.zd.rebuild.view.adapter

import android.content.Context
import com.brimevan.zd.R
import com.brimevan.zd.base.BaseRecyclerAdapter
import com.brimevan.zd.base.BaseViewHolder
import com.brimevan.zd.rebuild.model.PriceRange

class NewEleAdapter(context: Context, layoutId: Int, data: ArrayList<PriceRange>) :
    BaseRecyclerAdapter<PriceRange>(context, layoutId, data) {
    override fun convert(holder: BaseViewHolder, position: Int, item: PriceRange) {
        holder.setText(R.id.tv_type_name, item.timeTypeName)
        // An empty endTime leaves the range open. For a start of 08:00 the row reads "08:00 ~" and
        // the end view holds blank spaces instead of a time.
        if (item.endTime.isEmpty()){
            holder.setText(R.id.tv_time_start, "${item.startTime} ~")
            holder.setText(R.id.tv_time_end, "      ")
        }else{
            holder.setText(R.id.tv_time_start, "${item.startTime} ~ ")
            holder.setText(R.id.tv_time_end, item.endTime)
        }
    }
}
