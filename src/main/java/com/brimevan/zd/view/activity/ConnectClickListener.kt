/*
 * On click, starts scanning only when no device is connected; otherwise the click is ignored.
 */
package com.brimevan.zd.view.activity

import android.view.View

class ConnectClickListener(private val activity: LocalDetailActivity) : (View?) -> Unit {
    override fun invoke(p1: View?) {
        if (activity.mConnectedDevice == null) {
            activity.startScan()
        }
    }
}
