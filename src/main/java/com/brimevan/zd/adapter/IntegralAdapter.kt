/*
 * Binds points records: the process name, the time, and a signed count.
 */
package com.brimevan.zd.adapter

import android.content.Context
import android.view.View

import com.brimevan.zd.R
import com.brimevan.zd.base.BaseRecyclerAdapter
import com.brimevan.zd.base.BaseViewHolder
import com.brimevan.zd.model.ReceiveList

class IntegralAdapter(context: Context, layoutId: Int, data: ArrayList<ReceiveList>) : BaseRecyclerAdapter<ReceiveList>(context, layoutId, data) {
    override fun convert(holder: BaseViewHolder, position: Int, item: ReceiveList) {
        holder.setText(R.id.tv_title, (item.integralProcessName?:""))
        // Type 01 shows a plus sign and any other type a minus, so null or unknown types display
        // as deductions.
        holder.setText(R.id.tv_integral, if (item.integralType == "01") "+" + item.integralCount else "-" + item.integralCount)
        holder.setText(R.id.tv_time, item.integralTime?:"")
        // The tag shows only for 02, so an unknown type gets a minus but no tag.
        holder.getView<View>(R.id.tv_tag).visibility = if (item.integralType == "02") View.VISIBLE else View.GONE
    }
}
