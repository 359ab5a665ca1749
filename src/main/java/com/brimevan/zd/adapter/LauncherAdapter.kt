/*
 * Fills each launcher row with two image resources, a title and a content text, and wires a
 * tv_next view whose taps go to the base adapter's child-click handling.
 */
package com.brimevan.zd.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.brimevan.zd.R
import com.brimevan.zd.base.BaseRecyclerAdapter
import com.brimevan.zd.base.BaseViewHolder
import com.brimevan.zd.model.LauncherBean
import com.brimevan.zd.utils.setOnNoMultiClick

class LauncherAdapter(context: Context, layoutId: Int, data: ArrayList<LauncherBean>) :
    BaseRecyclerAdapter<LauncherBean>(context, layoutId, data) {
    override fun convert(holder: BaseViewHolder, position: Int, item: LauncherBean) {
        holder.getView<ImageView>(R.id.iv_sp).setImageResource(item.icSp);
        holder.getView<ImageView>(R.id.iv_tab).setImageResource(item.icTab);
        holder.setText(R.id.tv_title, item.title);
        holder.setText(R.id.tv_content, item.content);
        holder.getView<TextView>(R.id.tv_next).apply {
            // Only the third item (position 2) shows tv_next; setting GONE on every other bind
            // keeps a recycled row from carrying the view over.
            visibility = if (position == 2) View.VISIBLE else View.GONE
            setOnNoMultiClick {
                onMultiClick {
                    setOnItemChildClick(it!!, position, item)
                }
            }
        }
    }

}
