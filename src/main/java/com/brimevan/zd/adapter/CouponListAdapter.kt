/*
 * Binds exchangeable coupons into rows, showing amount and type, a formatted rule text and the
 * points cost.
 */
package com.brimevan.zd.adapter

import android.content.Context
import com.brimevan.zd.R
import com.brimevan.zd.base.BaseRecyclerAdapter
import com.brimevan.zd.base.BaseViewHolder
import com.brimevan.zd.model.CouponBean
import java.util.ArrayList

class CouponListAdapter(context: Context, layoutId: Int, data: ArrayList<CouponBean>) : BaseRecyclerAdapter<CouponBean>(context, layoutId, data) {
    private var mContext: Context = context
    override fun convert(holder: BaseViewHolder, position: Int, item: CouponBean) {
        // For example, prizeAmount 10 with type name X gives "10元/X".
        holder.setText(R.id.tv_coupon_name, item.prizeAmount.toString() + "元/" + item.couponTypeName)
        // The tv_coupon_rule string resource is formatted with prizeAmount as its argument.
        var string = mContext.resources.getString(R.string.tv_coupon_rule, item.prizeAmount.toString())
        holder.setText(R.id.tv_num, string)
        holder.setText(R.id.tv_integral, item.exchangePoints.toString() + "积分")
    }
}
