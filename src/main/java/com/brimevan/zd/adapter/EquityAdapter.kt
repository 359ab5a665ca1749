/*
 * Binds equity details into title, subtitle and content fields, plus a page counter such as 2/3
 * for position 1 of three items.
 */
package com.brimevan.zd.adapter

import android.content.Context

import com.brimevan.zd.R
import com.brimevan.zd.base.BaseRecyclerAdapter
import com.brimevan.zd.base.BaseViewHolder
import com.brimevan.zd.model.EquityDetail

class EquityAdapter(context: Context, layoutId: Int, private var mData: ArrayList<EquityDetail>) : BaseRecyclerAdapter<EquityDetail>(context, layoutId, mData) {
    override fun convert(holder: BaseViewHolder, position: Int, item: EquityDetail) {
        holder.setText(R.id.tv_item_title, item.title)
        holder.setText(R.id.tv_item_title2, item.title2)
        holder.setText(R.id.tv_item_content, item.content)
        // With a single item the page label is left as the layout has it.
        if (mData.size == 1) {
            return
        }
        holder.setText(R.id.tv_page, (position + 1).toString() + "/" + mData.size)
    }
}
