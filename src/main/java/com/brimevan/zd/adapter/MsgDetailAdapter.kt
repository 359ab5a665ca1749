/*
 * Shows each MsgDetail as a named switch. Whenever the user flips it, a MsgBus is posted on the
 * "msgEvent" LiveEventBus channel, carrying custConfigId, 1 or 0, and the id as text.
 */
package com.brimevan.zd.adapter

import android.content.Context
import android.widget.Switch

import com.jeremyliao.liveeventbus.LiveEventBus
import com.brimevan.zd.R
import com.brimevan.zd.base.BaseRecyclerAdapter
import com.brimevan.zd.base.BaseViewHolder
import com.brimevan.zd.model.MsgBus
import com.brimevan.zd.model.MsgDetail

class MsgDetailAdapter(context: Context, layoutId: Int, data: ArrayList<MsgDetail>) :
    BaseRecyclerAdapter<MsgDetail>(context, layoutId, data) {
    override fun convert(holder: BaseViewHolder, position: Int, item: MsgDetail) {
        holder.setText(R.id.tv_error, item.configValueName);
        holder.getView<Switch>(R.id.sw_error).apply {
            // The old listener is removed before isChecked is set from onOff, so rebinding a
            // recycled row does not post an event for a change the user never made.
            setOnCheckedChangeListener(null)
            isChecked = item.onOff == "Y"

            setOnCheckedChangeListener { _, isChecked ->
                LiveEventBus.get(
                    "msgEvent",
                    MsgBus::class.java
                ).post(
                    MsgBus(
                        item.custConfigId,
                        if (isChecked) 1 else 0,
                        item.id.toString()
                    )
                )
            }
        }
    }
}
