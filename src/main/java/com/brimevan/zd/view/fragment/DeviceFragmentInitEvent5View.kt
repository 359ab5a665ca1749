package com.brimevan.zd.view.fragment

import android.view.View

/**
 * Click handler that does nothing. DeviceFragmentInitEvent5 passes it to
 * NoMultiClick.onMultiClick.
 */
internal object DeviceFragmentInitEvent5View: (View?)->Unit {
    override fun invoke(p1: View?) {
    }
}
