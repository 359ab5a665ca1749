/*
 * Binds package options and styles each row by its checked flag. The selected package shows a
 * themed background with white text, while the others keep the plain background and the default
 * text color.
 */
package com.brimevan.zd.adapter

import android.content.Context
import android.graphics.Color
import android.widget.LinearLayout
import android.widget.TextView

import com.brimevan.zd.R
import com.brimevan.zd.base.BaseRecyclerAdapter
import com.brimevan.zd.base.BaseViewHolder
import com.brimevan.zd.model.PackageBean

class EquityPackageAdapter(context: Context, layoutId: Int, data: ArrayList<PackageBean>) : BaseRecyclerAdapter<PackageBean>(context, layoutId, data) {
    override fun convert(holder: BaseViewHolder, position: Int, item: PackageBean) {
        val llPackage = holder.getView(R.id.ll_package) as LinearLayout
        // The background and both text colors are set in both states, so a recycled row never
        // keeps the look of a previously checked item.
        llPackage.setBackgroundResource(if (item.checked) R.drawable.theme_bg_8 else R.drawable.center_bg_8)
        val tvPackageName = holder.getView(R.id.tv_package_name) as TextView
        tvPackageName.setTextColor(if (item.checked) Color.WHITE else tvPackageName.resources.getColor(R.color.textColor))
        tvPackageName.text = item.packageName + ":" + item.packageInfo
        val tvPackagePrice = holder.getView(R.id.tv_package_price) as TextView
        tvPackagePrice.setTextColor(if (item.checked) Color.WHITE else tvPackagePrice.resources.getColor(R.color.textColor))
        tvPackagePrice.text = "￥"+item.packagePrice + item.packageUnit
    }
}
