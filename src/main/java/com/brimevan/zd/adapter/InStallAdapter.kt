/*
 * Binds an installation entry: the pile model name with a fixed prefix, and the current step text.
 */
package com.brimevan.zd.adapter

import android.content.Context
import android.widget.TextView

import com.brimevan.zd.R
import com.brimevan.zd.base.BaseRecyclerAdapter
import com.brimevan.zd.base.BaseViewHolder
import com.brimevan.zd.model.InstallProcessNow

class InStallAdapter(context: Context, layoutId: Int, data: List<InstallProcessNow>) : BaseRecyclerAdapter<InstallProcessNow>(context, layoutId, data) {
    private var mContext: Context = context
    override fun convert(holder: BaseViewHolder, position: Int, item: InstallProcessNow) {
        holder.setText(R.id.pile_name, "充电桩产品：" + item.pileModelName)
        // The step text is written by the model's getStepString, which receives the context and
        // the TextView; any return value is ignored.
        item.getStepString(mContext,holder.getView(R.id.order_time) as TextView)
    }
}
