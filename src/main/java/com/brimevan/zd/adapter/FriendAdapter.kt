/*
 * Binds a friend row: the name, a relation tag colored by relation code, and a permission summary
 * built from three Y/N permission fields.
 */
package com.brimevan.zd.adapter

import android.content.Context
import android.widget.TextView

import com.brimevan.zd.R
import com.brimevan.zd.base.BaseRecyclerAdapter
import com.brimevan.zd.base.BaseViewHolder
import com.brimevan.zd.model.FriendList

class FriendAdapter(context: Context, layoutId: Int, data: ArrayList<FriendList>) : BaseRecyclerAdapter<FriendList>(context, layoutId, data) {
    override fun convert(holder: BaseViewHolder, position: Int, item: FriendList) {
        holder.setText(R.id.tv_user_name, item.custName)
        val tvTypeName = holder.getView(R.id.tv_type_name) as TextView
        tvTypeName.text = item.relationTypeName
        // Codes other than 01, 02 and 03 set no background here.
        when(item.relationType){
            "01"-> tvTypeName.setBackgroundResource(R.drawable.yellow_bg_8)
            "02"-> tvTypeName.setBackgroundResource(R.drawable.blue_bg_8)
            "03"-> tvTypeName.setBackgroundResource(R.drawable.purple_bg_8)
        }
        // Each label follows the field actually read: the inductive field gives 蓝牙无卡, the
        // start/stop field gives 启停充电 and the subscribe field gives 预约充电.
        val isWithoutCard = item.inductiveChargingPermissions == "Y"
        val isReserveCharging = item.startStopChargingPermissions == "Y"
        val isStartStopCharging = item.subscribeChargingPermissions == "Y"
        val tvPurview = holder.getView(R.id.tv_purview) as TextView
        val tvPurviewTip = holder.getView(R.id.tv_purview_tip) as TextView
        // The row reads as full permissions only when all three are Y; otherwise it lists the
        // granted ones.
        if (isWithoutCard && isReserveCharging && isStartStopCharging){
            tvPurview.text = "所有权限"
            tvPurview.setTextColor(tvPurview.resources.getColor(R.color.secondColor))
            tvPurviewTip.text = "使用权限:APP所有功能权限"
        }else{
            tvPurview.text = "部分权限"
            tvPurview.setTextColor(tvPurview.resources.getColor(R.color._0BBAB4))
            val builder = StringBuilder()
            if (isWithoutCard){
                builder.append("蓝牙无卡/")
            }
            if (isReserveCharging){
                builder.append("启停充电/")
            }
            if (isStartStopCharging){
                builder.append("预约充电")
            }
            // Only the last label lacks a slash, so one is trimmed when subscribe is off.
            // Inductive and start/stop alone give 蓝牙无卡/启停充电, and none gives an empty tip.
            var result = builder.toString()
            if (result.endsWith("/")){
                result = result.substring(0,result.length -1)
            }
            tvPurviewTip.text = result
        }
    }
}
