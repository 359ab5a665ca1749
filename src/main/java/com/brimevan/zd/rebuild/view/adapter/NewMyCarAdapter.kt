/*
 * Binds each UserCarList item into a list row: vehicle model name, brand name and licence plate go
 * into three text views, and a default tag is shown or hidden.
 */
package com.brimevan.zd.rebuild.view.adapter

import android.content.Context
import android.view.View
import android.widget.TextView
import com.brimevan.zd.R
import com.brimevan.zd.base.BaseRecyclerAdapter
import com.brimevan.zd.base.BaseViewHolder
import com.brimevan.zd.model.UserCarList

class NewMyCarAdapter(
    context: Context,
    layoutId: Int,
    data: List<UserCarList>,
) : BaseRecyclerAdapter<UserCarList>(context, layoutId, data) {

    override fun convert(holder: BaseViewHolder, position: Int, item: UserCarList) {
        holder.run {
            setText(R.id.tv_car_name,item.vehicleModelName.toString())
            setText(R.id.tv_car_model,item.vehicleBrandName.toString())
            setText(R.id.tv_car_no,item.licencePlate.toString())
            getView<TextView>(R.id.tv_default).run {
                // Only defaultVehicle equal to 1 shows the tag; GONE removes it from the layout
                // instead of leaving a gap.
                visibility = if (item.defaultVehicle==1) View.VISIBLE else View.GONE
            }

        }
    }
}
