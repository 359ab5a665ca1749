package com.brimevan.zd.base

/**
 * Picks the row layout per item; BaseRecyclerAdapter uses the returned layout id as view type.
 */
interface MultiTypeSupport<T> {
    fun getLayoutId(item: T, position: Int): Int
}
