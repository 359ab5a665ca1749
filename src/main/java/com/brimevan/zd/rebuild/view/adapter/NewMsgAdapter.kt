/*
 * Binds a message list row from MsgNotifyModel: a type icon, an unread marker, and the title, time
 * and content of its messageNotificationDetail.
 */
package com.brimevan.zd.rebuild.view.adapter

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.brimevan.zd.R
import com.brimevan.zd.base.BaseViewHolder
import com.brimevan.zd.base.BaseRecyclerAdapter
import com.brimevan.zd.rebuild.model.MsgNotifyModel

class NewMsgAdapter(context: Context, layoutId: Int, data: ArrayList<MsgNotifyModel>) :
    BaseRecyclerAdapter<MsgNotifyModel>(context, layoutId, data) {
    override fun convert(holder: BaseViewHolder, position: Int, item: MsgNotifyModel) {
        // Codes 01 and 03 have their own icons; 02 and any other code get the second error icon.
        holder.getView<ImageView>(R.id.iv_msg)?.setImageResource(
            when (item.messageNotificationTypeCode) {
                "01" -> R.mipmap.ic_msg_error1
                "03" -> R.mipmap.ic_msg_error3
                else -> R.mipmap.ic_msg_error2
            }
        )
        // The red dot goes at the end of the title only for unread status. Any other status
        // removes it, which also clears it on a recycled view.
        holder.getView<TextView>(R.id.tv_msg_type)?.setCompoundDrawablesWithIntrinsicBounds(
            0, 0,
            if (item.status == "unread") R.drawable.point_red else 0, 0
        )
        holder.setText(R.id.tv_msg_type, item.messageNotificationDetail.title)
        holder.setText(R.id.tv_msg_time, item.messageNotificationDetail.time)
        holder.setText(R.id.tv_msg_content, item.messageNotificationDetail.content)
    }
}
