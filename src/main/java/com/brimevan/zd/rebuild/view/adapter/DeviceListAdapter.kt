/*
 * Binds one device row per DeviceListModel: name, IMEI, connector status label, default and shared
 * badges, and a network icon. The statusCode field picks one of two paths. When it equals online,
 * the connector status picks the rounded background colour of the status label. Otherwise the
 * label text is replaced with a fixed offline text and painted in the error colour.
 */
package com.brimevan.zd.rebuild.view.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ConvertUtils
import com.brimevan.zd.R
import com.brimevan.zd.base.BaseRecyclerAdapter
import com.brimevan.zd.base.BaseViewHolder
import com.brimevan.zd.rebuild.model.ConnectorStatusCodeEnum
import com.brimevan.zd.rebuild.model.DeviceListModel
import com.brimevan.zd.utils.Utils

class DeviceListAdapter(context: Context, layoutId: Int, data: java.util.ArrayList<DeviceListModel>) :
    BaseRecyclerAdapter<DeviceListModel>(context, layoutId, data) {
    override fun convert(holder: BaseViewHolder, position: Int, item: DeviceListModel) {
        holder.setText(R.id.tv_pile_name, item.showName.toString())
        // An unknown connector code makes fromCode return null, so the fixed fallback label is
        // shown.
        holder.setText(
            R.id.tv_pile_status,
            ConnectorStatusCodeEnum.fromCode(item.connectorStatusCode.toString())?.value ?: "空闲(可用)"
        )
        holder.setText(R.id.tv_imei_no, item.imei.toString())
        holder.getView<TextView>(R.id.tv_default)?.visibility = if (item.defaultDevice == "Y") {
            View.VISIBLE
        } else {
            View.GONE
        }
        holder.getView<TextView>(R.id.tv_pile_share)?.visibility =
            if (item.isSharePile == 1) View.VISIBLE else View.GONE
        holder.getView<ImageView>(R.id.iv_4g)?.setImageResource(
            if (item.statusCode == "online") R.mipmap.ic_4g else R.mipmap.ic_4g_off
        )
        // The Bluetooth icon is made visible on every row, whatever the device state.
        holder.getView<View>(R.id.iv_ble)?.visibility = View.VISIBLE
        holder.getView<TextView>(R.id.tv_pile_status)?.run {
            val resources = this@DeviceListAdapter.context.resources
            if (item.statusCode == "online") {
                Utils.setViewShape(
                    this, ConvertUtils.dp2px(10f).toFloat(), when (ConnectorStatusCodeEnum.fromCode(item.connectorStatusCode.toString())?.id) {
                        2 -> resources.getColor(R.color._0BBAB4)
                        8 -> resources.getColor(R.color.errorColor)
                        else -> resources.getColor(R.color.colorAccent)
                    }
                )
            } else {
                // Overwrites the status text set above, so this call must stay after that one.
                holder.setText(R.id.tv_pile_status, "离线")
                Utils.setViewShape(this, ConvertUtils.dp2px(10f).toFloat(), resources.getColor(R.color.errorColor))
            }
        }
    }
}
