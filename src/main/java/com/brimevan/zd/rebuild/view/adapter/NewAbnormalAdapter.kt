/*
 * Binds an abnormal-event notification row from MsgNotifyModel, reading title, time, content and
 * pile status from its messageNotificationDetail and putting fixed labels in front of the last
 * two.
 */
package com.brimevan.zd.rebuild.view.adapter

import android.content.Context
import android.widget.ImageView
import com.brimevan.zd.R
import com.brimevan.zd.base.BaseRecyclerAdapter
import com.brimevan.zd.base.BaseViewHolder
import com.brimevan.zd.rebuild.model.MsgNotifyModel

class NewAbnormalAdapter(context: Context, layoutId: Int, data: java.util.ArrayList<MsgNotifyModel>) :
    BaseRecyclerAdapter<MsgNotifyModel>(context, layoutId, data) {
    override fun convert(holder: BaseViewHolder, position: Int, item: MsgNotifyModel) {
        // Type code 02 selects the second error icon; every other code, including null, gets the
        // first.
        holder.getView<ImageView>(R.id.iv_msg)?.setImageResource(
            if (item.messageNotificationTypeCode == "02") R.mipmap.ic_msg_error2 else R.mipmap.ic_msg_error1
        )
        holder.setText(R.id.tv_msg_type, item.messageNotificationDetail.title)
        // A null time shows as an empty string.
        holder.setText(R.id.tv_msg_time, item.messageNotificationDetail.time?: "")
        holder.setText(R.id.tv_error_msg1, "通知：${item.messageNotificationDetail.content}")
        holder.setText(R.id.tv_error_msg2, "设备状态：${item.messageNotificationDetail.chargingPileStatus}")
        holder.setText(R.id.tv_error_msg3, "电流:")
        holder.setText(R.id.tv_error_msg4, "电压:")
    }
}
