/*
 * Click handler that dismisses the fragment's charge tip dialog, doing nothing when it is null.
 */
package com.brimevan.zd.view.fragment

import android.view.View

class DismissChargeTipAction(private val fragment: DeviceFragment) : (View?) -> Unit {
    override fun invoke(view: View?) {
        fragment.chargeTipDialog?.dismiss()
    }
}
