/*
 * Binds one month of charge history per row: the month label, that month's energy total, duration
 * and energy totals, and a nested list of the month's orders. A stored boolean flag picks one of
 * two nested adapters: the older one fed from item.orders, or the newer one fed from
 * item.chargeRecord. That choice also decides how the totals are formatted and what a tap on a
 * nested order posts. Both kinds of tap are posted on the same "orderNo" event key. Taps on the
 * month label go to the base adapter's child-click handling.
 */
package com.brimevan.zd.adapter

import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.SpanUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.brimevan.zd.R
import com.brimevan.zd.base.BaseRecyclerAdapter
import com.brimevan.zd.base.BaseViewHolder
import com.brimevan.zd.base.OnItemClickListener
import com.brimevan.zd.model.RecordDetailRequest
import com.brimevan.zd.model.RecordList
import com.brimevan.zd.model.RecordOrder
import com.brimevan.zd.rebuild.model.ChargeRecord
import com.brimevan.zd.rebuild.view.adapter.NewRecordOrderAdapter
import com.brimevan.zd.utils.MMKVUtil
import com.brimevan.zd.utils.ScreenUtil
import com.brimevan.zd.utils.Utils
import com.brimevan.zd.utils.setOnNoMultiClick

class RecordAdapter(
    context: Context,
    layoutId: Int,
    data: ArrayList<RecordList>
) : BaseRecyclerAdapter<RecordList>(context, layoutId, data) {
    private var mContext = context
    override fun convert(holder: BaseViewHolder, position: Int, item: RecordList) {
        // Copies the month's orders into a new list built on every bind, so the older nested
        // adapter gets its own list rather than item.orders.
        val data = ArrayList<RecordOrder>()
        data.clear()
        data.addAll(item.orders)
        // The flag is read on every bind and defaults to false, so a missing key selects the older
        // adapter; a new nested adapter is created each time a row is bound.
        val adapter = if (MMKVUtil.decodeBoolean("transfer_result", false)) {
            //新的订单合集记录
            NewRecordOrderAdapter(mContext, R.layout.item_charge_month, item.chargeRecord)
        } else {
            RecordOrderAdapter(mContext, R.layout.item_charge_month, data)
        }
        holder.getView<TextView>(R.id.tv_month).run {
            text = item.chargeMonth
            setOnNoMultiClick {
                onMultiClick {
                    // Forwards the tap with this row's position and RecordList, and asserts the
                    // clicked view is non-null.
                    setOnItemChildClick(it!!, position, item)
                }
            }
        }
        holder.getView<TextView>(R.id.tv_leaf).run {
            // The theme colour is applied only to the number appended just before it, giving
            // "当月充电获得", a 2dp gap, the coloured total, another 2dp gap, then "g".
            SpanUtils.with(this)
                .append("当月充电获得")
                .appendSpace(ScreenUtil.dp2px(mContext, 2))
                .append(item.totalEnergyVal.toString())
                .setForegroundColor(this.resources.getColor(R.color.circle_theme))
                .appendSpace(ScreenUtil.dp2px(mContext, 2))
                .append("g")
                .create()
        }
        holder.getView<RecyclerView>(R.id.rv_record_order).run {
            this.adapter = adapter
            // These type checks smart-cast the nested adapter so the matching click listener type
            // can be set.
            if (adapter is RecordOrderAdapter) {
                // On this path chargeLong and chargeVal are shown as stored, with no unit
                // conversion.
                holder.setText(R.id.tv_hour, "当月充电时长 ${item.chargeLong}h")
                holder.setText(R.id.tv_ele, "当月充电总量 ${item.chargeVal}kwh")
                adapter.setOnItemClickListener(object : OnItemClickListener<RecordOrder> {
                    override fun onItemClick(view: View, position: Int, item: RecordOrder) {
                        // Posts a plain String; observers of "orderNo" on this path must ask for
                        // String.
                        LiveEventBus.get<String>("orderNo", String::class.java).post(item.orderNo)
                    }

                })
            } else if (adapter is NewRecordOrderAdapter) {
                // On this path chargeLong is treated as seconds and converted by
                // Utils.secondsToHours. chargeVal is printed with three decimals in the default
                // locale, so 12.5 becomes "12.500".
                holder.setText(R.id.tv_hour, "当月充电时长 ${Utils.secondsToHours(item.chargeLong.toInt())}h")
                holder.setText(R.id.tv_ele, "当月充电总量 ${String.format("%.3f", item.chargeVal)}kwh")
                adapter.setOnItemClickListener(object : OnItemClickListener<ChargeRecord> {
                    override fun onItemClick(view: View, position: Int, item1: ChargeRecord) {
                        // Here item is still the outer RecordList, since the lambda parameter is
                        // item1, so the request pairs this row's month with the tapped record's
                        // charge point order number.
                        LiveEventBus.get<RecordDetailRequest>("orderNo", RecordDetailRequest::class.java)
                            .post(RecordDetailRequest(item.chargeMonth, item1.chargePointOrderNo))
                    }

                })
            }
        }
    }

}
