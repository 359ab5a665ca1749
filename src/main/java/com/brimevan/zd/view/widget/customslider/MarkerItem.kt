/*
 * One slider marker: its label text, reported value and tick gradient colours.
 */
package com.brimevan.zd.view.widget.customslider

import androidx.annotation.ColorInt

data class MarkerItem(
    val displayText: String,
    val value: Int,
    @ColorInt val startColor: Int,
    @ColorInt val endColor: Int
)
