/*
 * Dismisses the given CommonDialog when invoked, ignoring the View argument, which may be null.
 */
package com.brimevan.zd.view.fragment

import android.view.View
import com.brimevan.zd.view.widget.CommonDialog

class DeviceFragmentAntEnergyTipDismiss(private val serviceNoticeDialog: CommonDialog): (View?)->Unit {
    override fun invoke(p1: View?) {
        serviceNoticeDialog.dismiss()
    }
}
