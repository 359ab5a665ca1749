/*
 * Binds vehicle models into rows, with a model name and an image loaded through Glide.
 */
package com.brimevan.zd.adapter

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.brimevan.zd.R
import com.brimevan.zd.base.BaseRecyclerAdapter
import com.brimevan.zd.base.BaseViewHolder
import com.brimevan.zd.model.VehicleModel

class CarModelAdapter(context: Context, layoutId: Int, data: List<VehicleModel>) : BaseRecyclerAdapter<VehicleModel>(context, layoutId, data) {
    override fun convert(holder: BaseViewHolder, position: Int, item: VehicleModel) {
        holder.setText(R.id.tv_model, item.vehicleModel)
        //设置图片
        val iv = holder.getView(R.id.iv_model) as ImageView
        // The URL is a fixed host prefix joined with vehicleImgUrl; the same placeholder image
        // shows while loading and when loading fails.
        Glide.with(iv.context)
            .load("http://files.example:6771/" + item.vehicleImgUrl)
            .placeholder(R.mipmap.ic_car_item)
            .error(R.mipmap.ic_car_item)
            .into(iv)
    }
}
