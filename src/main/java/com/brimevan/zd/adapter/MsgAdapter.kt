/*
 * Renders each warning message with an icon picked from warnType and the detail type name, which
 * gets a red dot when status is "01". The row also shows the creation time and the content.
 */
package com.brimevan.zd.adapter

import android.content.Context
import android.widget.ImageView
import android.widget.TextView

import com.brimevan.zd.R
import com.brimevan.zd.base.BaseViewHolder
import com.brimevan.zd.base.BaseRecyclerAdapter
import com.brimevan.zd.model.MsgContent

class MsgAdapter(
    context: Context,
    layoutId: Int,
    data: ArrayList<MsgContent>
) : BaseRecyclerAdapter<MsgContent>(context, layoutId, data) {

    override fun convert(holder: BaseViewHolder, position: Int, item: MsgContent) {
        // Only the exact codes "01" and "02" pick ic_msg_error3 and ic_msg_error1; any other
        // value, null included, falls to ic_msg_error2.
        holder.getView<ImageView>(R.id.iv_msg).setImageResource(
            when (item.warnType) {
                "01" -> R.mipmap.ic_msg_error3
                "02" -> R.mipmap.ic_msg_error1
                else -> R.mipmap.ic_msg_error2
            }
        )
        holder.getView<TextView>(R.id.tv_msg_type).apply {
            text = item.warnDetailTypeName
            // Passing 0 for the right slot clears a dot left by an earlier bind of a recycled row.
            setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                if (item.status == "01") R.drawable.point_red else 0,
                0
            )
        }

        holder.setText(R.id.tv_msg_type, item.warnDetailTypeName)
        holder.setText(R.id.tv_msg_time, item.createdWhen)
        holder.setText(R.id.tv_msg_content, item.content)
    }

}
