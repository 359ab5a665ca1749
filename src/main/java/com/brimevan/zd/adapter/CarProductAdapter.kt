/*
 * Lists pile product categories by pileCategoryName, with a single selected row tracked by index
 * just like CarBrandAdapter.
 */
package com.brimevan.zd.adapter

import android.content.Context
import android.widget.TextView
import com.brimevan.zd.R
import com.brimevan.zd.base.BaseRecyclerAdapter
import com.brimevan.zd.base.BaseViewHolder
import com.brimevan.zd.model.ProductInfo

class CarProductAdapter(context: Context, layoutId: Int, data: List<ProductInfo>) : BaseRecyclerAdapter<ProductInfo>(context, layoutId, data) {
    /**
     * Defaults to 0, so the first category appears selected until setPosition is called.
     */
    private var mCheckedPosition = 0

    fun setPosition(position: Int) {
        mCheckedPosition = position
        // The whole list is refreshed so the old and new selected rows both redraw.
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, position: Int, item: ProductInfo) {
        val mTvBrand = holder.getView(R.id.tv_brand) as TextView
        mTvBrand.text = item.pileCategoryName
        // Both branches restore the drawable and the colour because row views are reused.
        if (mCheckedPosition == position) {
            mTvBrand.setCompoundDrawablesWithIntrinsicBounds(R.drawable.brand_start, 0, 0, 0)
            mTvBrand.setTextColor(mTvBrand.resources.getColor(R.color.secondColor))
        } else {
            mTvBrand.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            mTvBrand.setTextColor(mTvBrand.resources.getColor(R.color.textColor))
        }
    }
}
