/*
 * Draws an installation progress timeline, one step per row, with connector lines above and below
 * each step icon. The current step (isNow) gets the check icon and the accent date color. The
 * connector between it and the next row is highlighted by splitting it across the two rows.
 */
package com.brimevan.zd.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.brimevan.zd.R
import com.brimevan.zd.base.BaseRecyclerAdapter
import com.brimevan.zd.base.BaseViewHolder
import com.brimevan.zd.model.InstallProcessBean

class InStallProgressAdapter(context: Context,layoutId: Int,data: List<InstallProcessBean>) : BaseRecyclerAdapter<InstallProcessBean>(context,layoutId,data) {
    private var mContext: Context = context
    override fun convert(
        holder: BaseViewHolder, position: Int, item: InstallProcessBean
    ) {
        val topLine = holder.getView<View>(R.id.top_line)
        val bottomLine = holder.getView<View>(R.id.bottom_line)
        val processIv = holder.getView(R.id.process_image) as ImageView
        // With steps 0–3 and step 1 current, row 1 draws process_now_top below and row 2 draws
        // process_now above; all other connectors are grey_ee. A row's look depends on the row
        // before it, so when isNow moves, that neighbor must be rebound too.
        if (item.isNow){
            processIv.setImageResource(R.mipmap.ic_progress_check)
            topLine.setBackgroundColor(topLine.resources.getColor(R.color.grey_ee))
            bottomLine.setBackgroundResource(R.drawable.process_now_top)
        }else{
            // The row right after the current step draws process_now as its top line.
            if (position > 0 && getData()[position - 1].isNow) {
                processIv.setImageResource(R.mipmap.ic_progress)
                topLine.setBackgroundResource(R.drawable.process_now);
                bottomLine.setBackgroundColor(bottomLine.resources.getColor(R.color.grey_ee))
            } else {
                processIv.setImageResource(R.mipmap.ic_progress)
                topLine.setBackgroundColor(topLine.resources.getColor(R.color.grey_ee))
                bottomLine.setBackgroundColor(bottomLine.resources.getColor(R.color.grey_ee))
            }
        }

        // The first row hides its top line and the last row its bottom line, so the timeline has
        // open ends; a single row hides both.
        topLine.visibility= if (position ==0)View.GONE else View.VISIBLE

        bottomLine.visibility= if (position==getData().size-1)View.GONE else View.VISIBLE

        val textView = holder.getView(R.id.right_text) as TextView
        val leftText = holder.getView(R.id.left_text) as TextView
        holder.setText(R.id.left_text,item.createdWhen?:"")
        leftText.setTextColor(leftText.resources.getColor(if (item.isNow) R.color.circle_theme else R.color.textColor))
        item.getStepString(mContext,textView)
    }
}
