/*
 * Binds a points history row: description, signed amount, time, and a tag shown only for
 * integralType 1.
 */
package com.brimevan.zd.rebuild.view.adapter

import android.content.Context
import android.view.View
import android.widget.TextView
import com.brimevan.zd.R
import com.brimevan.zd.base.BaseRecyclerAdapter
import com.brimevan.zd.base.BaseViewHolder
import com.brimevan.zd.rebuild.model.IntegralDetailModel

class NewIntegralAdapter(context: Context, layoutId: Int, data: ArrayList<IntegralDetailModel>) :
    BaseRecyclerAdapter<IntegralDetailModel>(context, layoutId, data) {
    override fun convert(holder: BaseViewHolder, position: Int, item: IntegralDetailModel) {
        holder.setText(R.id.tv_title, item.integralWayDesc?: "")
        // Type 0 adds a plus sign and any other type adds a minus sign, so type 0 with value 5
        // reads +5.
        holder.setText(R.id.tv_integral,if (item.integralType == 0)  "+${item.integralValue}" else  "-${item.integralValue}")
        // createTime is used when getTime is null.
        holder.setText(R.id.tv_time,item.getTime?:item.createTime)
        holder.getView<TextView>(R.id.tv_tag)?.visibility = if (item.integralType == 1) View.VISIBLE else View.GONE
    }
}
