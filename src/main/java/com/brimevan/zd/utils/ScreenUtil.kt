/*
 * Converts between dp and pixels with the display density, rounding by adding 0.5 before
 * truncating. For example, at density 2.75, 10dp gives 27.5 + 0.5, which becomes 28px.
 */
package com.brimevan.zd.utils

import android.content.Context

object ScreenUtil {
    fun dp2px(context: Context, dp: Int): Int = dip2px(context, dp.toFloat())
    fun dip2px(context: Context, dp: Float): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()
    fun px2dip(context: Context, px: Int): Int = (px / context.resources.displayMetrics.density + 0.5f).toInt()
    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels
    fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels
}
