/*
 * Starts charging for DeviceFragment. If the share prompt is pending, it shows that dialog once
 * and charges only after the dialog is dismissed.
 */
package com.brimevan.zd.view.fragment

import android.view.View

class ChargeClick(private val fragment: DeviceFragment) : (View?) -> Unit {
    override fun invoke(p1: View?) {
        if (fragment.isShowShare) {
            fragment.showShareDialog()
            // If commonDialog is null after showShareDialog, no listener is set and charge does
            // not run on this click.
            fragment.commonDialog?.setOnDismissListener {
                fragment.isShowShare = false
                fragment.charge()
            }

        } else {
            fragment.charge()
        }
    }
}
