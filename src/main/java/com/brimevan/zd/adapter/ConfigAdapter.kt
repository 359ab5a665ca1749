/*
 * Shows configuration names, highlighting each row whose item is flagged as checked.
 */
package com.brimevan.zd.adapter

import android.content.Context
import android.widget.TextView
import com.brimevan.zd.R
import com.brimevan.zd.base.BaseRecyclerAdapter
import com.brimevan.zd.base.BaseViewHolder
import com.brimevan.zd.model.ConfigList
import java.util.ArrayList

class ConfigAdapter(context: Context, layoutId: Int, data: ArrayList<ConfigList>) : BaseRecyclerAdapter<ConfigList>(context, layoutId, data) {

    override fun convert(holder: BaseViewHolder, position: Int, item: ConfigList) {
        val mTvBrand = (holder.getView(R.id.tv_config_name)) as TextView
        mTvBrand.text = item.configName
        // Selection comes from each item's own checked flag, so several rows can be highlighted at
        // once, unlike the single index used by CarBrandAdapter.
        mTvBrand.setBackgroundResource(if (item.checked) R.drawable.center_bg_8 else R.color.transparent)
    }
}
