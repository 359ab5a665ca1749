/*
 * Binds a vehicle model row: the model name as text and an image loaded with Glide.
 */
package com.brimevan.zd.rebuild.view.adapter

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.brimevan.zd.R
import com.brimevan.zd.base.BaseRecyclerAdapter
import com.brimevan.zd.base.BaseViewHolder
import com.brimevan.zd.rebuild.model.VehicleModelData

class NewCarModelAdapter(context: Context, layoutId: Int, data: List<VehicleModelData>) :
    BaseRecyclerAdapter<VehicleModelData>(context, layoutId, data) {
    override fun convert(holder: BaseViewHolder, position: Int, item: VehicleModelData) {
        holder.setText(R.id.tv_model, item.modelName.toString())
        holder.getView<ImageView>(R.id.iv_model)?.let { img ->
            Glide.with(img.context).load("https://charge.example${item.vehicleModelImgUrl}")
                .placeholder(R.mipmap.ic_car_item)
                .error(R.mipmap.ic_car_item)
                .into(img)
        }
    }
}
