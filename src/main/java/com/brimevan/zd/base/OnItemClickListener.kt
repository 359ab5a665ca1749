/*
 * Receives the clicked row view, its position and the item bound there.
 */
package com.brimevan.zd.base

import android.view.View

interface OnItemClickListener<T> {
    fun onItemClick(view: View, position: Int, item: T)
}
