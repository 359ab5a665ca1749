/*
 * Fills each ChargeRecord row with start time, account type, duration in minutes, energy in kWh
 * and order number, and shows a green-energy line plus a separate view only when
 * ifGiveOutGreenEnergy is 1.
 */
package com.brimevan.zd.rebuild.view.adapter

import android.content.Context
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.brimevan.zd.R
import com.brimevan.zd.base.BaseRecyclerAdapter
import com.brimevan.zd.base.BaseViewHolder
import com.brimevan.zd.rebuild.model.ChargeRecord
import com.brimevan.zd.utils.ScreenUtil
import com.brimevan.zd.utils.Utils

class NewRecordOrderAdapter(context: Context, layoutId: Int, data: ArrayList<ChargeRecord>) : BaseRecyclerAdapter<ChargeRecord>(context,layoutId,data) {

    private var mContext: Context = context

    override fun convert(holder: BaseViewHolder, position: Int, item: ChargeRecord) {

        holder.setText(R.id.tv_l1,item.startTimeStr?:"")
        // A null user makes the safe call give null, which is not 1, so the row shows the second
        // label.
        holder.setText(R.id.tv_r1,if (item.user?.ifMaster==1) "主账号" else "亲友")
        // chargeDuration is cut to Int before conversion, and a null result from secondsToMin
        // becomes "0" so the minutes suffix always follows a number.
        holder.setText(R.id.tv_r2,Utils.secondsToMin(item.chargeDuration.toInt()).let { it ?:"0" }+"分钟")
        holder.setText(R.id.tv_r3,"${item.chargingEnergyValue}kwh")
        holder.setText(R.id.tv_r4,item.chargePointOrderNo)
        val tv_leaf = holder.getView<TextView>(R.id.tv_leaf)
        tv_leaf.visibility = if (item.ifGiveOutGreenEnergy==1) View.VISIBLE else View.GONE

        // The text is rebuilt on every bind, even while tv_leaf is hidden, with the gram amount in
        // the theme colour and 2 dp gaps on both sides.
        SpanUtils.with(tv_leaf).
               append("此笔充电订单已获得").appendSpace(ScreenUtil.dp2px(mContext,2)).append("${item.greenEnergy}g").setForegroundColor(tv_leaf.resources.getColor(R.color.circle_theme))
               .appendSpace(ScreenUtil.dp2px(mContext,2)).append("蚂蚁森林能量").create()
        holder.getView<View>(R.id.view).visibility = if (item.ifGiveOutGreenEnergy!=1) View.GONE else View.VISIBLE
    }

}
