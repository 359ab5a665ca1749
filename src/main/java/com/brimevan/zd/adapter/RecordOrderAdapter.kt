/*
 * Binds one charge order row: start time, customer type name, duration in minutes, energy in kWh
 * and order number. It also shows a highlighted line with the energy earned, which appears only
 * when the order earned some.
 */
package com.brimevan.zd.adapter

import android.content.Context
import android.view.View
import android.widget.TextView

import com.blankj.utilcode.util.SpanUtils
import com.brimevan.zd.R
import com.brimevan.zd.base.BaseRecyclerAdapter
import com.brimevan.zd.base.BaseViewHolder
import com.brimevan.zd.model.RecordOrder
import com.brimevan.zd.utils.ScreenUtil

class RecordOrderAdapter(
    context: Context,
    layoutId: Int,
    data: ArrayList<RecordOrder>
) : BaseRecyclerAdapter<RecordOrder>(context, layoutId, data) {
    private var mContext = context
    override fun convert(holder: BaseViewHolder, position: Int, item: RecordOrder) {
        holder.run {
            setText(R.id.tv_l1, item.beginTime)
            setText(R.id.tv_r1, item.custTypeName)
            setText(R.id.tv_r2, item.chargeMin.toString() + "分钟")
            setText(R.id.tv_r3, item.chargeVal.toString() + "kwh")
            setText(R.id.tv_r4, item.orderNo)
            getView<TextView>(R.id.tv_leaf).run {
                // An energyVal of zero or below hides this line; the span text is still built even
                // while hidden.
                visibility = if (item.energyVal > 0) View.VISIBLE else View.GONE
                // The theme colour covers only the amount with its "g" suffix, which sits between
                // 2dp gaps.
                SpanUtils.with(this)
                    .append("此笔充电订单已获得")
                    .appendSpace(ScreenUtil.dp2px(mContext, 2))
                    .append(item.energyVal.toString() + "g")
                    .setForegroundColor(this.resources.getColor(R.color.circle_theme))
                    .appendSpace(ScreenUtil.dp2px(mContext, 2))
                    .append("蚂蚁森林能量")
                    .create()
            }
            // The divider follows the same energyVal > 0 rule, so it is shown or hidden together
            // with the energy line.
            getView<View>(R.id.view).visibility = if (item.energyVal > 0) View.VISIBLE else View.GONE

        }
    }

}
