/*
 * Shows each Bluetooth device by name, falling back to its address when the name is null or empty.
 */
package com.brimevan.zd.adapter

import android.content.Context
import android.text.TextUtils
import com.brimevan.zd.R
import com.brimevan.zd.base.BaseRecyclerAdapter
import com.brimevan.zd.base.BaseViewHolder
import com.brimevan.zd.model.MyBluetoothDevice

class BleListAdapter(context: Context, layoutId: Int, data: List<MyBluetoothDevice>) : BaseRecyclerAdapter<MyBluetoothDevice>(context, layoutId, data) {
    override fun convert(holder: BaseViewHolder, position: Int, item: MyBluetoothDevice) {
        // Same fallback as BleAdapter, without the secondary status line.
        holder.setText(R.id.tv_device_name, if (TextUtils.isEmpty(item.name)) item.address else item.name)
    }
}
