/*
 * Green-energy handler for the energy MaterialDialog: passes a
 * DeviceFragmentEnergyDialogGreenClick, built from the same dialog and fragment, to
 * NoMultiClick.onMultiClick.
 */
package com.brimevan.zd.view.fragment

import com.afollestad.materialdialogs.MaterialDialog
import com.brimevan.zd.utils.NoMultiClick

class DeviceFragmentEnergyDialogGreen(private val dialog: MaterialDialog, private val fragment: DeviceFragment): (NoMultiClick)->Unit {
    override fun invoke(p1: NoMultiClick) {
        p1.onMultiClick(DeviceFragmentEnergyDialogGreenClick(dialog, fragment))
    }
}
