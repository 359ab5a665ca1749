/*
 * Binds charging-pile service cards, sizing each card from the screen width read once at
 * construction, then filling the pile, network and warranty fields. Display strings are chosen
 * from Y flags: Y shows in use or normal, and any other value, null included, shows expired.
 */
package com.brimevan.zd.adapter

import android.content.Context
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout

import com.brimevan.zd.R
import com.brimevan.zd.base.BaseRecyclerAdapter
import com.brimevan.zd.base.BaseViewHolder
import com.brimevan.zd.model.EquityServer
import com.brimevan.zd.utils.ScreenUtil

class EquityServerAdapter(context: Context, layoutId: Int, private val mData: ArrayList<EquityServer>) : BaseRecyclerAdapter<EquityServer>(context, layoutId, mData) {
    private val mContext: Context = context
    private val screenWidth = ScreenUtil.getScreenWidth(context)

    override fun convert(holder: BaseViewHolder, position: Int, item: EquityServer) {
        val client = holder.getView(R.id.cl_server) as ConstraintLayout
        // Fresh layout params replace the card's own on every bind. With several items the card is
        // 65dp narrower than the screen and its right margin drops to 10dp. With one item it is
        // 30dp narrower and has 15dp on both sides. For example, a 360dp screen gives 295dp or
        // 330dp.
        val layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        layoutParams.setMargins(
            ScreenUtil.dp2px(mContext, 15), 0,
            ScreenUtil.dp2px(
                mContext, if (mData.size > 1) 10 else 15
            ), 0
        )
        layoutParams.width = if (mData.size > 1) screenWidth - ScreenUtil.dp2px(
            mContext, 65
        ) else screenWidth - ScreenUtil.dp2px(mContext, 30)
        client.layoutParams = layoutParams
        holder.setText(R.id.tv_pile_name, item.pileTypeName)
        holder.setText(R.id.tv_pile_status, if (item.userStatus == "Y") "使用中" else "已到期")
        holder.setText(R.id.tv_pileCode, "桩编号："+item.pileCode)
        holder.setText(R.id.tv_iot_term_data, "${item.networkTimeYear}年")
        holder.setText(R.id.tv_network_day, item.networkCurrentYearDay)
        holder.setText(R.id.tv_net_status, if (item.networkStatus == "Y") "正常" else "到期")
        holder.setText(R.id.tv_warranty_term_data, "${item.warrantyTimeYear}年")
        holder.setText(R.id.tv_warranty_day, item.warrantyCurrentYearDay)
        holder.setText(R.id.tv_status, if (item.warrantyStatus == "Y") "正常" else "到期")
    }
}
