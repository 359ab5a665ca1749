/*
 * Binds each install order to a row of five label and value pairs. The tv_l views get fixed
 * captions and the tv_r views get the order's fields; the contact cell joins the name and phone
 * with a tab.
 */
package com.brimevan.zd.adapter

import android.content.Context

import com.brimevan.zd.R
import com.brimevan.zd.base.BaseRecyclerAdapter
import com.brimevan.zd.base.BaseViewHolder
import com.brimevan.zd.model.InstallOrder

/**
 * 安装订单：每行左侧为名称，右侧为值
 */
class InstallOrderAdapter(context: Context, layoutId: Int, data: List<InstallOrder>) :
    BaseRecyclerAdapter<InstallOrder>(context, layoutId, data) {
    override fun convert(holder: BaseViewHolder, position: Int, item: InstallOrder) {
        holder.setText(R.id.tv_l1, "订单编号")
        holder.setText(R.id.tv_r1, item.orderNo)
        holder.setText(R.id.tv_l2, "订单状态")
        holder.setText(R.id.tv_r2, item.orderStatusName)
        holder.setText(R.id.tv_l3, "联系人")
        // The string template prints a null name or phone as the text "null".
        holder.setText(R.id.tv_r3, "${item.contactName}\t${item.contactPhone}")
        holder.setText(R.id.tv_l4, "安装地址")
        holder.setText(R.id.tv_r4, item.installAddressDetail)
        holder.setText(R.id.tv_l5, "创建时间")
        holder.setText(R.id.tv_r5, item.createdWhen)
    }
}
