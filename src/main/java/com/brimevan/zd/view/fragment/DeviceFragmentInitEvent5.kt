package com.brimevan.zd.view.fragment

import com.brimevan.zd.utils.NoMultiClick

/**
 * Registers the empty DeviceFragmentInitEvent5View action through NoMultiClick.onMultiClick.
 */
internal object DeviceFragmentInitEvent5: (NoMultiClick)->Unit {
    override fun invoke(p1: NoMultiClick) {
        p1.onMultiClick(DeviceFragmentInitEvent5View)
    }
}
