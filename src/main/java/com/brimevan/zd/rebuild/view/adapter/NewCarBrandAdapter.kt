/*
 * Lists vehicle brands and highlights the row whose adapter position equals mCheckedPosition with
 * a leading drawable and the second colour. Callers move the highlight through setPosition.
 */
package com.brimevan.zd.rebuild.view.adapter

import android.content.Context
import android.widget.TextView
import com.brimevan.zd.R
import com.brimevan.zd.base.BaseRecyclerAdapter
import com.brimevan.zd.base.BaseViewHolder
import com.brimevan.zd.rebuild.model.VehicleBrandModel

class NewCarBrandAdapter(context: Context, layoutId: Int, data: List<VehicleBrandModel>) :
    BaseRecyclerAdapter<VehicleBrandModel>(context, layoutId, data) {

    /**
     * Starts at 0, so the first brand shows as selected before any call to setPosition.
     */
    private var mCheckedPosition: Int = 0

    fun setPosition(position: Int) {
        this.mCheckedPosition = position
        // Rebinds every row, so the old highlighted row is cleared as well as the new one drawn.
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, position: Int, item: VehicleBrandModel) {
        holder.getView<TextView>(R.id.tv_brand)?.run {
            text = item.brandName
            if (mCheckedPosition == position) {
                setCompoundDrawablesWithIntrinsicBounds(R.drawable.brand_start, 0, 0, 0)
                setTextColor(resources.getColor(R.color.secondColor))
            } else {
                setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                setTextColor(resources.getColor(R.color.textColor))
            }
        }
    }
}
