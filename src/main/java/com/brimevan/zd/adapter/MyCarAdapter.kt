/*
 * Binds each MyCarList to a row showing vehicleModel, vehicleBrand and vehicleNumber, with a
 * default tag.
 */
package com.brimevan.zd.adapter

import android.content.Context
import android.view.View
import android.widget.TextView

import com.brimevan.zd.R
import com.brimevan.zd.base.BaseRecyclerAdapter
import com.brimevan.zd.base.BaseViewHolder
import com.brimevan.zd.model.MyCarList

class MyCarAdapter(context: Context, layoutId: Int, data: MutableList<MyCarList>) :
    BaseRecyclerAdapter<MyCarList>(context, layoutId, data) {
    override fun convert(holder: BaseViewHolder, position: Int, item: MyCarList) {
        holder.setText(R.id.tv_car_name, item.vehicleModel)
        holder.setText(R.id.tv_car_model, item.vehicleBrand)
        holder.setText(R.id.tv_car_no, item.vehicleNumber)
        holder.getView<TextView>(R.id.tv_default).apply {
            // The tag shows only when isDef is exactly "Y"; any other value hides it, which also
            // resets recycled rows.
            visibility = if (item.isDef == "Y") (View.VISIBLE) else View.GONE
        }
    }

}
