/*
 * Lists car brands and marks exactly one row as selected, tracked by index and changed through
 * setPosition.
 */
package com.brimevan.zd.adapter

import android.content.Context
import android.widget.TextView
import com.brimevan.zd.R
import com.brimevan.zd.base.BaseRecyclerAdapter
import com.brimevan.zd.base.BaseViewHolder
import com.brimevan.zd.model.CarList

class CarBrandAdapter(context: Context, layoutId: Int, data: List<CarList>) : BaseRecyclerAdapter<CarList>(context, layoutId, data) {

    /**
     * Starts at 0, so the first row is highlighted before any setPosition call; an out-of-range
     * index highlights no row.
     */
    private var mCheckedPosition = 0

    fun setPosition(position: Int) {
        mCheckedPosition = position
        // A full refresh re-binds the previously selected row too, so its highlight is cleared.
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, position: Int, item: CarList) {
        val mTvBrand = holder.getView(R.id.tv_brand) as TextView
        mTvBrand.text = item.vehicleBrand
        // Each branch resets both the drawable and the colour, so a recycled row never keeps a
        // stale highlight.
        if (mCheckedPosition == position) {
            mTvBrand.setCompoundDrawablesWithIntrinsicBounds(R.drawable.brand_start, 0, 0, 0)
            mTvBrand.setTextColor(mTvBrand.resources.getColor(R.color.secondColor))
        } else {
            mTvBrand.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            mTvBrand.setTextColor(mTvBrand.resources.getColor(R.color.textColor))
        }
    }
}
