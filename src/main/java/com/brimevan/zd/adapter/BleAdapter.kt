/*
 * Binds discovered Bluetooth devices into rows, showing a display name and an optional status
 * line.
 */
package com.brimevan.zd.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.brimevan.zd.R
import com.brimevan.zd.base.BaseRecyclerAdapter
import com.brimevan.zd.base.BaseViewHolder
import com.brimevan.zd.model.MyBluetoothDevice

class BleAdapter(context: Context, layoutId: Int, data: List<MyBluetoothDevice>) : BaseRecyclerAdapter<MyBluetoothDevice>(context, layoutId, data) {
    override fun convert(holder: BaseViewHolder, position: Int, item: MyBluetoothDevice) {
        // TextUtils.isEmpty is true for both null and "", so a device without a usable name shows
        // its address instead.
        holder.setText(R.id.tv_device_name, if (TextUtils.isEmpty(item.name)) item.address else item.name)

        val mTvStatus: TextView = holder.getView(R.id.tv_device_status) as TextView
        // Both branches set visibility because recycled rows may still carry the state of a
        // previous device; GONE also frees the line's space.
        if (TextUtils.isEmpty(item.secondName)) {
            mTvStatus.visibility = View.GONE
        } else {
            mTvStatus.visibility = View.VISIBLE
            mTvStatus.text = item.secondName
        }
    }
}
