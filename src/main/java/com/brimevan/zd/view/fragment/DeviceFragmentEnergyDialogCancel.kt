/*
 * Cancel handler for a MaterialDialog that dismisses it on click and ignores the clicked View.
 */
package com.brimevan.zd.view.fragment

import android.view.View
import com.afollestad.materialdialogs.MaterialDialog

class DeviceFragmentEnergyDialogCancel(private val dialog: MaterialDialog): (View?)->Unit {
    override fun invoke(p1: View?) {
        dialog.dismiss()
    }
}
