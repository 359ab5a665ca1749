/*
 * Hands AdvertiseClick to the given NoMultiClick receiver as its onMultiClick action.
 */
package com.brimevan.zd.view.fragment

import com.brimevan.zd.utils.NoMultiClick

object AdvertiseMultiClick : (NoMultiClick) -> Unit {
    override fun invoke(p1: NoMultiClick) {
        p1.onMultiClick(AdvertiseClick)
    }
}
