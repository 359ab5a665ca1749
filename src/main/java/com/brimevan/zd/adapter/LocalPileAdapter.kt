/*
 * Binds each LocalPileBean to a row with its device name and pile code, and makes the status
 * label, which always reads 解绑, a child-click target.
 */
package com.brimevan.zd.adapter

import android.content.Context
import android.view.View

import com.brimevan.zd.R
import com.brimevan.zd.base.BaseRecyclerAdapter
import com.brimevan.zd.base.BaseViewHolder
import com.brimevan.zd.model.LocalPileBean

/**
 * 本地桩列表
 */
class LocalPileAdapter(
    context: Context,
    layoutId: Int, data: MutableList<LocalPileBean>
) : BaseRecyclerAdapter<LocalPileBean>(context, layoutId, data) {
    init {
        // Registers tv_pile_status with the base adapter's child-click ids once, at construction.
        addChildClickViewIds(R.id.tv_pile_status)
    }

    override fun convert(holder: BaseViewHolder, position: Int, item: LocalPileBean) {
        holder.getView<View>(R.id.cl_pile).visibility =
            if (item.bindBle) View.VISIBLE else View.GONE
        holder.setText(R.id.tv_pile_name, item.deviceName)
        holder.setText(R.id.tv_imei_no, item.pileCode)
        holder.setText(R.id.tv_pile_status, "解绑")
    }

}
