/*
 * Shows each Detail as its pileName and a picture that Glide loads from pileMaterialPicPath.
 */
package com.brimevan.zd.adapter

import android.content.Context
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.brimevan.zd.R
import com.brimevan.zd.base.BaseRecyclerAdapter
import com.brimevan.zd.base.BaseViewHolder
import com.brimevan.zd.model.Detail

class ProductModelChildAdapter(context: Context, layoutId: Int, data: MutableList<Detail>) :
    BaseRecyclerAdapter<Detail>(context, layoutId, data) {
    override fun convert(holder: BaseViewHolder, position: Int, item: Detail) {
        holder.setText(R.id.tv_model, item.pileName)

        // ic_product_item is shown while loading and on failure. Loading into the ImageView again
        // on rebind replaces the request that a recycled row started.
        Glide.with(holder.getView<ImageView>(R.id.iv_model).context)
            .load(item.pileMaterialPicPath)
            .placeholder(R.mipmap.ic_product_item)
            .error(R.mipmap.ic_product_item)
            .into(holder.getView<ImageView>(R.id.iv_model))
    }
}
