package com.brimevan.zd.view.fragment

import android.view.View

/**
 * Click handler that does nothing. DeviceFragmentPileImageNoMultiClick passes it to
 * NoMultiClick.onMultiClick.
 */
internal object DeviceFragmentPileImageClick: (View?)->Unit {
    override fun invoke(p1: View?) {
    }
}
