/*
 * Binds each ContentBean pile to a card styled by isActivityPile: a value of 1 gives the active
 * background and fields, and any other value gives the plain style. Name, status, pile code and
 * the default and share tags are set the same way for both.
 */
package com.brimevan.zd.adapter

import android.content.Context
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout

import com.brimevan.zd.R
import com.brimevan.zd.base.BaseRecyclerAdapter
import com.brimevan.zd.base.BaseViewHolder
import com.brimevan.zd.model.PrivatePileBean.ContentBean

class PileAdapter(
    context: Context,
    layoutId: Int,
    data: ArrayList<ContentBean>
) : BaseRecyclerAdapter<ContentBean>(context, layoutId, data) {
    override fun convert(holder: BaseViewHolder, position: Int, item: ContentBean) {
        // Each branch sets every view the other branch changes, since a recycled card may come
        // from the opposite kind. For example, an active card rebound as normal gets v_bg_30 and
        // loses tv_status_active.
        if (item.isActivityPile == 1) {
            holder.getView<ConstraintLayout>(R.id.cl_pile).setBackgroundResource(R.mipmap.ic_active_bg)
            holder.getView<View>(R.id.group_active).visibility = View.VISIBLE
            // Here the normal group is INVISIBLE and keeps its space, while the normal branch
            // makes the active group GONE.
            holder.getView<View>(R.id.group_normal).visibility = View.INVISIBLE
            holder.setText(R.id.tv_start_time_value, item.periodStartTime ?: "")
            holder.setText(R.id.tv_status_active, item.activateStatus)
            holder.getView<View>(R.id.tv_status_active).visibility = View.VISIBLE
        } else {
            holder.getView<ConstraintLayout>(R.id.cl_pile)
                .setBackgroundResource(R.drawable.v_bg_30)
            holder.getView<View>(R.id.group_active).visibility = View.GONE
            holder.getView<View>(R.id.group_normal).visibility = View.VISIBLE
            holder.getView<View>(R.id.tv_status_active).visibility = View.GONE
        }
        holder.setText(R.id.tv_pile_name, item.pileName)
        holder.setText(R.id.tv_pile_status, item.pileStatusDetailName)
        holder.setText(R.id.tv_imei_no, item.pileCode)
        holder.getView<View>(R.id.tv_default).visibility =
            if (item.isSelect == "Y") View.VISIBLE else View.GONE
        holder.getView<View>(R.id.tv_pile_share).visibility =
            if (item.sharePile) View.VISIBLE else View.GONE
    }

}
