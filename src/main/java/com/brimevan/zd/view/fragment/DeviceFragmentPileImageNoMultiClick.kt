package com.brimevan.zd.view.fragment

import com.brimevan.zd.utils.NoMultiClick

/**
 * Registers the empty DeviceFragmentPileImageClick action through NoMultiClick.onMultiClick.
 */
internal object DeviceFragmentPileImageNoMultiClick: (NoMultiClick)->Unit {
    override fun invoke(p1: NoMultiClick) {
        p1.onMultiClick(DeviceFragmentPileImageClick)
    }
}
