/*
 * Binds MsgContent warning items into list rows, showing an icon, type, time, message, device
 * status, current and voltage.
 */
package com.brimevan.zd.adapter

import android.content.Context
import android.widget.ImageView
import com.brimevan.zd.R
import com.brimevan.zd.base.BaseRecyclerAdapter
import com.brimevan.zd.base.BaseViewHolder
import com.brimevan.zd.model.MsgContent
import java.util.ArrayList

class AbnormalAdapter(context: Context, layoutId: Int, data: ArrayList<MsgContent>) : BaseRecyclerAdapter<MsgContent>(context, layoutId, data) {
    override fun convert(holder: BaseViewHolder, position: Int, item: MsgContent) {
        val ivPic = holder.getView(R.id.iv_msg) as ImageView
        // Only a warnType exactly equal to "05" gets the error2 icon; any other value, null
        // included, gets error1.
        ivPic.setImageResource(if (item.warnType == "05") R.mipmap.ic_msg_error2 else R.mipmap.ic_msg_error1)
        holder.setText(R.id.tv_msg_type, item.warnDetailTypeName)
        // A null createdWhen shows as an empty string instead of the text "null".
        holder.setText(R.id.tv_msg_time, item.createdWhen ?: "")
        holder.setText(R.id.tv_error_msg1, "通知：${item.content}")
        holder.setText(R.id.tv_error_msg2, "设备状态：${item.pileStatusName}")
        holder.setText(R.id.tv_error_msg3, "电流:" + item.current.toString())
        holder.setText(R.id.tv_error_msg4, "电压:" + item.voltage.toString())
    }


}
