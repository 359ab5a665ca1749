/*
 * Starts pnp mode in the same way as DeviceFragmentInductiveClick. When isShowShare is set, the
 * share dialog is shown and pnp() runs once it is dismissed.
 */
package com.brimevan.zd.view.fragment

import android.view.View

class DeviceFragmentPnpClick(private val fragment: DeviceFragment): (View?)->Unit {
    override fun invoke(p1: View?) {
        if (fragment.isShowShare) {
            fragment.showShareDialog()
            fragment.commonDialog?.setOnDismissListener {
                fragment.isShowShare = false
                fragment.pnp()
            }
        } else {
            fragment.pnp()
        }
    }
}
