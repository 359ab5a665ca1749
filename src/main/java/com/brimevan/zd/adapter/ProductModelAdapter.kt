/*
 * Binds each ProductInfo as a category title over a three-column grid of its details. Each bind
 * builds a new ProductModelChildAdapter for item.details, with a click listener that opens
 * ProductDetailActivity for the tapped Detail.
 */
package com.brimevan.zd.adapter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.brimevan.zd.R
import com.brimevan.zd.base.BaseRecyclerAdapter
import com.brimevan.zd.base.BaseViewHolder
import com.brimevan.zd.base.OnItemClickListener
import com.brimevan.zd.model.Detail
import com.brimevan.zd.model.ProductInfo
import com.brimevan.zd.utils.GridSpaceItemDecoration
import com.brimevan.zd.utils.ScreenUtil
import com.brimevan.zd.view.activity.ProductDetailActivity

class ProductModelAdapter(
    context: Context,
    layoutId: Int,
    data: MutableList<ProductInfo>
) : BaseRecyclerAdapter<ProductInfo>(context, layoutId, data) {
    private var mContext: Context = context

    override fun convert(holder: BaseViewHolder, position: Int, item: ProductInfo) {
        holder.getView<TextView>(R.id.tv_name).text = item.pileCategoryName
        val rvList = holder.getView<RecyclerView>(R.id.rv_list)
        val adapter =
            ProductModelChildAdapter(mContext, R.layout.item_product_model_child, item.details)
        rvList.adapter = adapter
        adapter.setOnItemClickListener(object : OnItemClickListener<Detail> {
            // Here item and position are the tapped Detail and its index in the grid, shadowing
            // the outer row's values.
            override fun onItemClick(view: View, position: Int, item: Detail) {
                val intent = Intent(rvList.context, ProductDetailActivity::class.java)
                val bundle = Bundle()
                // The Detail goes in as a Serializable extra under the key "detail".
                bundle.putSerializable("detail", item)
                intent.putExtras(bundle)
                rvList.context.startActivity(intent)
            }
        })
        rvList.layoutManager = GridLayoutManager(mContext, 3)
        // The holder's RecyclerView keeps decorations across rebinds, so adding one on every bind
        // would stack spacing; the count check adds it only once per view. Both spacing arguments
        // are ScreenUtil.dp2px(mContext, 5).
        if (rvList.itemDecorationCount == 0) {
            rvList.addItemDecoration(
                GridSpaceItemDecoration(3, ScreenUtil.dp2px(mContext, 5), ScreenUtil.dp2px(mContext, 5))
            )
        }
    }
}
