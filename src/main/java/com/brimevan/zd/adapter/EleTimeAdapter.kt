/*
 * Renders time strings and paints the span from mStartIndex to mEndIndex as a selected range, with
 * an end of 0 meaning only a start is chosen. The indexes are set from outside and read by convert
 * on each bind. Positions divisible by 5 and positions one before a multiple of 5 take rounded
 * left or right ends.
 */
package com.brimevan.zd.adapter

import android.content.Context
import android.graphics.Color
import android.widget.TextView

import com.brimevan.zd.R
import com.brimevan.zd.base.BaseRecyclerAdapter
import com.brimevan.zd.base.BaseViewHolder

class EleTimeAdapter(context: Context, layoutId: Int,data: MutableList<String>) : BaseRecyclerAdapter<String>(context, layoutId, data) {
    var mStartIndex = 0
    var mEndIndex = 0
    /**
     * The checks are not exclusive and run in order, so a later match overrides an earlier
     * background. For start 2 and end 7: rows 0–1 are dim, 2 is a left end, 3 is plain, 4 is a
     * right end, 5 is a left end, 6 is plain, 7 is a right end, and 8 onward are unshaded.
     */
    override fun convert(holder: BaseViewHolder, position: Int, item: String) {
        val textView = holder.getView(R.id.tv_time) as TextView
        textView.text = item
        if (position < mStartIndex){
            textView.setTextColor(textView.resources.getColor(R.color.textColor40))
            textView.setBackgroundColor(Color.TRANSPARENT)
        }
        if (position > mEndIndex && position > mStartIndex){
            textView.setTextColor(textView.resources.getColor(R.color.textColor))
            textView.setBackgroundColor(Color.TRANSPARENT)
        }
        if (position == mStartIndex && mEndIndex == 0){
            textView.setTextColor(textView.resources.getColor(R.color.textColor))
            textView.setBackgroundResource(R.drawable.center_bg_8)
        }
        if (position < mEndIndex && mStartIndex+1 <= position){
            textView.setTextColor(textView.resources.getColor(R.color.textColor))
            if ((position)%5 == 0) {
                textView.setBackgroundResource(R.drawable.center_bg_8_l)
            }else if ((position+1)%5 == 0){
                textView.setBackgroundResource(R.drawable.center_bg_8_r)
            }else{
                textView.setBackgroundResource(R.drawable.center_bg)
            }
        }
        // An end that falls on a multiple of 5 gets the fully rounded background instead of a
        // right end.
        if (mEndIndex != 0 && position == mEndIndex){
            textView.setTextColor(textView.resources.getColor(R.color.textColor))
            textView.setBackgroundResource(R.drawable.center_bg_8_r)
            if ((position)%5 == 0){
                textView.setBackgroundResource(R.drawable.center_bg_8)
            }
        }
        if (mEndIndex != 0 && position == mStartIndex){
            textView.setTextColor(textView.resources.getColor(R.color.textColor))
            textView.setBackgroundResource(R.drawable.center_bg_8_l)
            if ((position+1)%5 == 0){
                textView.setBackgroundResource(R.drawable.center_bg_8)
            }
        }
    }

    /**
     * The setters only store the value, so the list shows the change after the next rebind.
     */
    fun setStartIndex(index: Int){
        mStartIndex = index
    }
    fun setEndIndex(index: Int){
        mEndIndex = index
    }
}
