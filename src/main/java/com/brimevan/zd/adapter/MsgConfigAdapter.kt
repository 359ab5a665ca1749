/*
 * Binds each message-config group as a header showing its type name over a nested list of its
 * MsgDetail entries. A stored flag picks which of two detail adapters renders them.
 */
package com.brimevan.zd.adapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView

import com.brimevan.zd.R
import com.brimevan.zd.base.BaseRecyclerAdapter
import com.brimevan.zd.base.BaseViewHolder
import com.brimevan.zd.model.MsgConfig
import com.brimevan.zd.model.MsgDetail
import com.brimevan.zd.rebuild.view.adapter.NewMsgDetailAdapter
import com.brimevan.zd.utils.MMKVUtil

class MsgConfigAdapter(
    context: Context, layoutId: Int, data: ArrayList<MsgConfig>
) : BaseRecyclerAdapter<MsgConfig>(context, layoutId, data) {
    private var mContext: Context = context

    override fun convert(holder: BaseViewHolder, position: Int, item: MsgConfig) {
        // Each bind copies the group's entries into a new list that is handed to the nested
        // adapter.
        val items = ArrayList<MsgDetail>()
        items.clear()
        items.addAll(item.getConfigLists())
        // With the MMKV key transfer_result unset or false, MsgDetailAdapter is used; only true
        // selects NewMsgDetailAdapter.
        val adapter =
            if (MMKVUtil.decodeBoolean("transfer_result", false)) NewMsgDetailAdapter(
                mContext,
                R.layout.item_msg_detail,
                items
            ) else
            MsgDetailAdapter(mContext, R.layout.item_msg_detail, items)
        holder.setText(R.id.tv_error_info, item.msgTypeName)
        holder.getView<RecyclerView>(R.id.rv_config).adapter = adapter
    }
}
