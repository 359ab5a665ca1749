/*
 * Lists message sub-types with a switch for each. Toggling a switch posts a MsgBus event on the
 * msgEvent channel carrying the item's configId, the new state as 1 or 0, and its id as a string.
 */
package com.brimevan.zd.rebuild.view.adapter

import android.content.Context
import android.widget.Switch
import com.jeremyliao.liveeventbus.LiveEventBus
import com.brimevan.zd.R
import com.brimevan.zd.base.BaseRecyclerAdapter
import com.brimevan.zd.base.BaseViewHolder
import com.brimevan.zd.model.MsgBus
import com.brimevan.zd.model.MsgDetail

class NewMsgDetailAdapter(context: Context, layoutId: Int, data: ArrayList<MsgDetail>) :
    BaseRecyclerAdapter<MsgDetail>(context, layoutId, data) {
    override fun convert(holder: BaseViewHolder, position: Int, item: MsgDetail) {
        holder.setText(R.id.tv_error, item.msgChildTypeName)
        holder.getView<Switch>(R.id.sw_error)?.run {
            // Cleared first so that setting isChecked on a recycled view does not post an event
            // for this item.
            setOnCheckedChangeListener(null)
            isChecked = item.enable == 1
            setOnCheckedChangeListener { _, checked ->
                LiveEventBus.get("msgEvent", MsgBus::class.java).post(MsgBus(item.configId, if (checked) 1 else 0, item.id.toString()))
            }
        }
    }
}
