/*
 * Binds a shared-user row from FriendListModel: the name, a coloured relationship tag chosen from
 * userTypeCode, and a permission summary built from three 0/1 permission flags. When all three
 * flags equal 1, the row shows the all-permissions label in the second colour. Otherwise it shows
 * the partial label and lists only the granted permissions, joined by slashes.
 */
package com.brimevan.zd.rebuild.view.adapter

import android.content.Context
import android.widget.TextView
import com.brimevan.zd.R
import com.brimevan.zd.base.BaseRecyclerAdapter
import com.brimevan.zd.base.BaseViewHolder
import com.brimevan.zd.rebuild.model.FriendListModel

class NewFriendAdapter(context: Context, layoutId: Int, data: ArrayList<FriendListModel>) :
    BaseRecyclerAdapter<FriendListModel>(context, layoutId, data) {
    override fun convert(holder: BaseViewHolder, position: Int, item: FriendListModel) {
        holder.setText(R.id.tv_user_name, item.userName.toString())
        holder.getView<TextView>(R.id.tv_type_name)?.run {
            when(item.userTypeCode){
                "Friend" -> {
                    setBackgroundResource(R.drawable.blue_bg_8)
                    text = "朋友"
                }
                "Family" -> {
                    setBackgroundResource(R.drawable.yellow_bg_8)
                    text = "家人"
                }
                "Other" -> {
                    text = "其他"
                    setBackgroundResource(R.drawable.purple_bg_8)
                }
            }
        }

        // Only the value 1 counts as granted; 0 or any other value counts as not granted.
        val inductive = item.inductiveChargingPermission == 1
        val startStop = item.startStopChargingPermission == 1
        val subscribe = item.subscribeChargingPermission == 1

        val purview = holder.getView<TextView>(R.id.tv_purview)
        val purviewTip = holder.getView<TextView>(R.id.tv_purview_tip)
        if (inductive && startStop && subscribe) {
            purview?.text = "所有权限"
            purview?.setTextColor(purview.resources.getColor(R.color.secondColor))
            purviewTip?.text = "使用权限:APP所有功能权限"
        } else {
            purview?.text = "部分权限"
            purview?.setTextColor(purview.resources.getColor(R.color._0BBAB4))
            // Each granted name except the last one is appended with a slash after it.
            val builder = StringBuilder()
            if (inductive) {
                builder.append("蓝牙无卡/")
            }
            if (startStop) {
                builder.append("启停充电/")
            }
            if (subscribe) {
                builder.append("预约充电")
            }
            var permissions = builder.toString()
            // With inductive and start/stop granted but not subscribe, the text ends in a slash,
            // which is cut here. With no flag granted, the tip becomes empty.
            if (permissions.endsWith("/")) {
                permissions = permissions.substring(0, permissions.length - 1)
            }
            purviewTip?.text = permissions
        }
    }
}
