/*
 * Receives the clicked child view, the row position and that row's item.
 */
package com.brimevan.zd.base

import android.view.View

interface OnItemChildClickListener<T> {
    fun onChildItemClick(v: View, position: Int, item: T)
}
