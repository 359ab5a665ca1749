/*
 * Shows each list entry, a drawable resource id, as an image with all four corners rounded to
 * 20dp.
 */
package com.brimevan.zd.adapter

import android.content.Context

import com.blankj.utilcode.util.ConvertUtils
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.ShapeAppearanceModel
import com.brimevan.zd.R
import com.brimevan.zd.base.BaseRecyclerAdapter
import com.brimevan.zd.base.BaseViewHolder

class ScreenAdapter(
    context: Context,
    layoutId: Int,
    data: List<Int>
) : BaseRecyclerAdapter<Int>(context, layoutId, data) {
    private var mContext = context
    override fun convert(holder: BaseViewHolder, position: Int, item: Int) {
            holder.getView<ShapeableImageView>(R.id.iv_model).run {
                // Starts from the view's current shape model, so only the corners are replaced and
                // any other shape settings stay.
                val shapeAppearanceModel: ShapeAppearanceModel = this.shapeAppearanceModel
                setImageResource(item)
                // ConvertUtils.dp2px returns whole pixels, for example 60 at 3x density, which is
                // then converted to a float for the corner size.
                val cornerSize = ConvertUtils.dp2px(20f)
                this.shapeAppearanceModel = shapeAppearanceModel
                    .toBuilder()
                    .setAllCorners(CornerFamily.ROUNDED, cornerSize.toFloat())
                    .build()
            }

    }

}
